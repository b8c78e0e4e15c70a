/*
 * Shows a message in an alert dialog when run, titled "Error" or "Info" by isError, with either a
 * lone Dismiss button or a Learn More and Dismiss pair. Learn More hands this task to
 * DialogButtonListener, which reads the task's context.
 */
package app.ads.support;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

public final class AlertDialogTask implements Runnable {
  public final Context context;

  public final String message;

  public final boolean isError;

  public final boolean neutralOnly;

  public AlertDialogTask(Context context, String message, boolean isError, boolean neutralOnly) {
    this.context = context;
    this.message = message;
    this.isError = isError;
    this.neutralOnly = neutralOnly;
  }
  
  @Override
  public final void run() {
    zzu.zzp();
    AlertDialog.Builder builder = zzt.zzK(this.context);
    builder.setMessage(this.message);
    String str = "Error";
    if (!this.isError)
      str = "Info"; 
    builder.setTitle(str);
    if (this.neutralOnly) {
      builder.setNeutralButton("Dismiss", null);
    } else {
      // Kind 0 makes the listener cast its target back to this task and open a help page with this
      // task's context.
      builder.setPositiveButton("Learn More", new DialogButtonListener(this, 0));
      builder.setNegativeButton("Dismiss", null);
    } 
    builder.create().show();
  }
}
