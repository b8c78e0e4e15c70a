/*
 * Static one-line wrappers over framework calls that exist only on newer Android releases:
 * notification channels, receivers registered with flags, job battery and storage constraints,
 * clip-out, font variations and justification. Callers must check the API level before calling
 * them. Creating and fetching the availability channel use the same id string, so both must keep
 * it identical.
 */
package app.ads.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.StaticLayout;

import app.locale.LocaleChangeReceiver;

public abstract class ApiCompat {
  public static NotificationChannel createAvailabilityChannel(String name) {
    // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
    return new NotificationChannel("com.google.android.gms.availability", name, 4);
  }
  
  public static NotificationChannel createOfflineChannel(int importance) {
    return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
  }
  
  /**
   * Returns null if no channel with this id has been created.
   */
  public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }
  
  // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
  public static void registerNonExportedReceiver(Context context, LocaleChangeReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, 4);
  }
  
  /**
   * With a null receiver nothing is registered; the call only returns the current sticky Intent
   * matching filter, or null if there is none, using the same flag 4 as above.
   */
  public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
    return context.registerReceiver(null, filter, 4);
  }
  
  public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
    builder.setRequiresBatteryNotLow(required);
  }
  
  public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
    builder.setRequiresStorageNotLow(required);
  }
  
  public static void clipOutRect(Canvas canvas, RectF rect) {
    canvas.clipOutRect(rect);
  }
  
  public static void setFontVariation(Paint paint, String settings) {
    paint.setFontVariationSettings(settings);
  }
  
  public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
    builder.setJustificationMode(mode);
  }
}
