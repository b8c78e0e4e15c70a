/*
 * One class that fills many unrelated interface roles: the int type chooses the role, and target
 * holds the object that role works on. Constructors set this pair, either through a fixed code or
 * the general (Object, int) form. Methods then cast target to what their role expects, so calling
 * a method that belongs to another role fails with ClassCastException. Only a few methods switch
 * on type, such as split, accept, add, remove and c; all others assume one target kind. Some roles
 * need a set order of calls: the zzir constructor links the output back to this adapter before the
 * field writers run.
 */
package app.util;

import app.common.Cancellable;
import app.location.LocationSettingsResultHolder;
import app.overlay.ViewOverlayDrawables;
import app.settings.SettingsFile;
import app.settings.SettingsRequestBuilder;
import app.settings.SettingsRequestData;
import app.split.PatternHolder;
import app.split.RegexHolder;
import app.split.RegexSplitIterator;
import app.split.Splittable;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.consent_sdk.zzdq;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zzjn;
import com.google.android.gms.internal.measurement.zzkq;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zziz;
import com.google.android.gms.measurement.internal.zzml;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Multi-purpose adapter: {@code type} selects which role is active and what {@code target} holds.
 */
public final class TaggedAdapter implements zzdq, c1_2, RemoteCall, zzv, zzfu, Cancellable, TransformationCallback, app.tracking.Tracked, ShadowViewDelegate, ViewOverlayImpl, Splittable, Continuation, SuccessContinuation, DataEncoder, JsonSerializationContext, JsonDeserializationContext {
   /**
    * Owned by the active role and never replaced after construction. Each method casts it on every
    * use.
    */
   public Object target;
   /**
    * Only the switch statements read this. Any code they don't list falls through to their default
    * branch.
    */
   public int type;

   /**
    * Sets code 15 and leaves target null.
    */
   public TaggedAdapter() {
      this.type = 15;
   }

   /**
    * Example: "," calls zzin.b(','). Null, "" or a longer string such as "ab" all give
    * zziq.UNINITIALIZED. Either status is wrapped with code 8. TextUtils.isEmpty also covers null,
    * so charAt never sees an empty string.
    */
   public static TaggedAdapter ofSingleChar(String separator) {
      zziq status;

      if (!TextUtils.isEmpty(separator) && separator.length() <= 1) {
         status = zzin.b(separator.charAt(0));
      } else {
         status = zziq.UNINITIALIZED;
      }

      return new TaggedAdapter(status, 8);
   }

   @Override
   public final RegexSplitIterator split(Splitter splitter, CharSequence input) {
      // With code 20 this adapter itself goes to RegexSplitIterator. Every other code expects
      // target to be a RegexHolder; a fresh Matcher is built over the input and wrapped in a
      // code-19 adapter. A new matcher per call keeps separate splits from sharing match state.
      switch (this.type) {
         case 20:
            return new RegexSplitIterator(this, splitter, input, 0);
         default:
            RegexHolder regex = (RegexHolder) (PatternHolder) this.target;
            Matcher matcher = regex.pattern.matcher(input);
            TaggedAdapter matcherAdapter = new TaggedAdapter(matcher);
            return new RegexSplitIterator(splitter, input, matcherAdapter);
      }
   }

   /**
    * object is the zzaz client and object2 the TaskCompletionSource that reports the outcome.
    */
   @Override
   public final void accept(Object object, Object object2) {
      switch (this.type) {
         // The location is sent first, and the task completes with null only after zzJ returns; if
         // zzJ throws, the task is never completed here.
         case 5: {
            Location location = (Location) this.target;
            zzaz client = (zzaz) object;
            TaskCompletionSource source = (TaskCompletionSource) object2;

            client.zzJ(location);
            source.setResult(null);
            break;
         }
         case 6: {
            LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.target;
            zzaz client = (zzaz) object;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;

            // The task is not completed in this branch; the source is handed to
            // LocationSettingsResultHolder with the request.
            client.zzL(locationSettingsRequest, new LocationSettingsResultHolder(taskCompletionSource), null);
            break;
         }

         default: {
            // Any code other than 5 or 6 lands here. The task result is whatever zzz returns for
            // the client's b field.
            FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) this.target;
            zzaz client = (zzaz) object;

            ((TaskCompletionSource) object2).setResult(client.zzz(fusedLocationProviderClient.b));
         }
      }
   }

   @Override
   public final void add(Drawable drawable) {
      switch (this.type) {
         // Code 17 manages its own drawable list; every other code forwards to a platform
         // ViewOverlay, such as the one the View constructor stores.
         case 17:
            ViewOverlayDrawables viewOverlayDrawables = (ViewOverlayDrawables) this.target;

            // Once remove has disposed the overlay, further adds fail rather than reviving a view
            // already detached from its parent.
            if (viewOverlayDrawables.disposed) {
               throw new IllegalStateException("This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()");
            } else {
               // The list is made on first add, so remove must handle a null list.
               if (viewOverlayDrawables.drawables == null) {
                  viewOverlayDrawables.drawables = new ArrayList();
               }

               // Duplicates are skipped, so adding the same drawable twice neither lists it twice
               // nor resets its callback.
               if (!viewOverlayDrawables.drawables.contains(drawable)) {
                  viewOverlayDrawables.drawables.add(drawable);
                  viewOverlayDrawables.invalidate(drawable.getBounds());
                  drawable.setCallback(viewOverlayDrawables);
               }
               break;
            }

         default:
            ((ViewOverlay) this.target).add(drawable);
            break;
      }
   }

   /**
    * Target must be a Class naming a service in the context's package. Its metadata is scanned for
    * registrar entries. Missing PackageManager, missing service info, NameNotFoundException or
    * null metadata all end in an empty list, and that empty list can't be added to. Example: key
    * "com.google.firebase.components:a.B" with value
    * "com.google.firebase.components.ComponentRegistrar" yields "a.B".
    */
   public final List retrieve(Object object) {
      Context context = (Context) object;
      Bundle metadata = null;

      try {
         PackageManager packageManager = context.getPackageManager();
         String msg;
         if (packageManager == null) {
            msg = "Context has no PackageManager.";
            Log.w("ComponentDiscovery", msg);
         } else {
            ComponentName componentName = new ComponentName(context, (Class) this.target);
            ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 128);
            if (serviceInfo == null) {
               msg = (Class) this.target + " has no service info.";
               Log.w("ComponentDiscovery", msg);
            } else {
               metadata = serviceInfo.metaData;
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         Log.w("ComponentDiscovery", "Application info not found.");
      }

      List list;
      if (metadata == null) {
         Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
         list = Collections.emptyList();
      } else {
         list = new ArrayList();

         for (String key : metadata.keySet()) {
            String className = key;
            // Both tests must pass. A key with the prefix but another value, or the right value
            // under an unprefixed key, is skipped. Order follows the bundle's key set.
            if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key)) && className.startsWith("com.google.firebase.components:")) {
               list.add(className.substring("com.google.firebase.components:".length()));
            }
         }
      }

      return list;
   }

   /**
    * Code 3, set by the zzir constructor, always reports 1. Other codes ask the zzhx target for
    * zzb.
    */
   public final int c() {
      switch (this.type) {
         case 3:
            return 1;

         default:
            return ((zzhx)this.target).zzb();
      }
   }

   @Override
   public final Object deserialize(JsonElement json, Type typeOfT) {
      // Forwards to fromJson on the TreeTypeAdapter's c field.
      return ((TreeTypeAdapter) this.target).c.fromJson(json, typeOfT);
   }

   /**
    * zzt runs before any state is read. The foreground test only happens when zzk().q accepts the
    * current time, and then the m flag is set first.
    */
   public final void checkForeground() {
      ((zzml)this.target).zzt();
      if (((zzml)this.target).zzk().q(((zzml)this.target).zzb().currentTimeMillis())) {
         ((zzml)this.target).zzk().m.zza(true);
         ActivityManager.RunningAppProcessInfo activityManager = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(activityManager);
         // The log message calls importance 100 foreground. Only then does a session start get
         // recorded, with a fresh clock reading.
         if (activityManager.importance == 100) {
            ((zzml)this.target).zzj().zzp().zza("Detected application was in foreground");
            this.recordSessionStart(((zzml)this.target).zzb().currentTimeMillis());
         }
      }

   }

   /**
    * The text comes from the Writer overload into a StringWriter. An IOException is swallowed, so
    * the caller gets whatever was written before it, possibly an empty string.
    */
   @Override
   public final String encode(Object object) {
      StringWriter writer = new StringWriter();

      try {
         this.encode(object, writer);
      } catch (IOException ignored) {
      }

      return writer.toString();
   }

   /**
    * The field writers from here on each forward one value to the zzir target. The mapping: h, s
    * and x go to zzh, i and t to zzf, o, u and v to zzg, w to zzi, y to zzk, and f, g and m to
    * zzb.
    */
   public final void f(float value, int fieldNumber) {
      ((zzir)this.target).zzb(fieldNumber, value);
   }

   public final void g(int fieldNumber, double value) {
      ((zzir)this.target).zzb(fieldNumber, value);
   }

   @Override
   public final float getRadius() {
      // Example: a size dimension of 56 gives a radius of 28.0.
      return (float)((FloatingActionButton)this.target).getSizeDimension() / 2.0F;
   }

   public final void h(int fieldNumber, int value) {
      ((zzir)this.target).zzh(fieldNumber, value);
   }

   public final void i(int fieldNumber, long value) {
      ((zzir)this.target).zzf(fieldNumber, value);
   }

   @Override
   public final boolean isCompatPaddingEnabled() {
      // Returns the button's T field unchanged.
      return ((FloatingActionButton)this.target).T;
   }

   public final void j(int fieldNumber, zzhx value) {
      ((zzir)this.target).zzc(fieldNumber, value);
   }

   /**
    * The message body is written between zzj calls with 3 and then 4 on the same field.
    * writeSchema.f writes it through output.a, which the zzir constructor points at this adapter.
    */
   public final void k(int field, N0_2 writeSchema, Object value) {
      zzir output = (zzir)this.target;
      zzkq message = (zzkq)value;
      output.zzj(field, 3);
      writeSchema.f(message, output.a);
      output.zzj(field, 4);
   }

   public final void l(int fieldNumber, Object value) {
      // A zzhx value goes to zzd. Anything else is cast to zzkq for zzb, so other types throw
      // ClassCastException.
      if (value instanceof zzhx) {
         ((zzir)this.target).zzd(fieldNumber, (zzhx) value);
         return;
      }
      ((zzir)this.target).zzb(fieldNumber, (zzkq) value);
   }

   public final void m(int fieldNumber, boolean value) {
      ((zzir)this.target).zzb(fieldNumber, value);
   }

   /**
    * The order matters. When zzk().q accepts the timestamp, the m flag is set and zzg().q() runs.
    * The timestamp is then always stored in q, and the later m check starts a session, whether m
    * was just set or was already set earlier.
    */
   public final void updateSession(long timestampMillis, boolean flag) {
      ((zzml)this.target).zzt();
      ((zzml)this.target).o();
      if (((zzml)this.target).zzk().q(timestampMillis)) {
         ((zzml)this.target).zzk().m.zza(true);
         ((zzml)this.target).zzg().q();
      }
      ((zzml)this.target).zzk().q.zza(timestampMillis);
      if (((zzml)this.target).zzk().m.zza()) {
         this.recordSessionStart(timestampMillis);
      }
   }

   public final void o(int fieldNumber, int value) {
      ((zzir)this.target).zzg(fieldNumber, value);
   }

   @Override
   public final void onScaleChanged(View view) {
      ((BottomAppBar)this.target).G0.setInterpolation(((FloatingActionButton)view).getVisibility() == 0 && ((BottomAppBar)this.target).L0 == 1 ? ((FloatingActionButton)view).getScaleY() : 0.0F);
   }

   /**
    * Does nothing unless L0 is 1. Each value is pushed to the shape and redrawn only when it
    * changed, which avoids needless invalidation while the button animates.
    */
   @Override
   public final void onTranslationChanged(View view) {
      float interpolation = 0.0F;
      FloatingActionButton floatingActionButton = (FloatingActionButton)view;
      if (((BottomAppBar)this.target).L0 == 1) {
         float translationX = floatingActionButton.getTranslationX();
         if (BottomAppBar.x((BottomAppBar)this.target).getHorizontalOffset() != translationX) {
            BottomAppBar.x((BottomAppBar)this.target).N = translationX;
            ((BottomAppBar)this.target).G0.invalidateSelf();
         }

         // Only upward movement counts. Example: translationY -12 gives 12, and +5 is clamped to
         // 0.
         float max = Math.max(0.0F, -floatingActionButton.getTranslationY());
         if (BottomAppBar.x((BottomAppBar)this.target).M != max) {
            BottomAppBar.x((BottomAppBar)this.target).c(max);
            ((BottomAppBar)this.target).G0.invalidateSelf();
         }

         // A hidden button leaves interpolation at 0.0.
         if (floatingActionButton.getVisibility() == 0) {
            interpolation = floatingActionButton.getScaleY();
         }

         ((BottomAppBar)this.target).G0.setInterpolation(interpolation);
      }
   }

   public final void p(int fieldNumber, long value) {
      ((zzir)this.target).zzh(fieldNumber, value);
   }

   public final void q(int fieldNumber, N0_2 writeSchema, Object value) {
      ((zzir)this.target).b(fieldNumber, (zzkq) value, writeSchema);
   }

   /**
    * Does nothing unless the host's zzac holds. The timestamp is stored, then converted to whole
    * seconds by integer division (5250 ms becomes 5 s). The seconds go to x and to the r slot, and
    * clearing m stops updateSession from starting another session until something sets the flag
    * again.
    */
   public final void recordSessionStart(long timestampMillis) {
      ((zzml)this.target).zzt();
      if (((zzhj)((zzml)this.target).a).zzac()) {
         ((zzml)this.target).zzk().q.zza(timestampMillis);
         long elapsedRealtime = ((zzml)this.target).zzb().elapsedRealtime();
         ((zzml)this.target).zzj().zzp().zza("Session started, time", elapsedRealtime);
         Long timeMillis = timestampMillis / 1000L;
         ((zzml)this.target).zzm().x("auto", "", timeMillis, timestampMillis);
         ((zzml)this.target).zzk().r.zza(timeMillis);
         ((zzml)this.target).zzk().m.zza(false);
         Bundle bundle = new Bundle();
         bundle.putLong("", timeMillis);
         ((zzml)this.target).zzm().v("auto", "", timestampMillis, bundle);
         // A second event is logged only when the string stored in w is non-empty; null counts as
         // empty.
         String zza = ((zzml)this.target).zzk().w.zza();
         if (!TextUtils.isEmpty(zza)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("", zza);
            ((zzml)this.target).zzm().v("auto", "", timestampMillis, bundle2);
         }
      }

   }

   @Override
   public final void remove(Drawable drawable) {
      ViewOverlayDrawables viewOverlayDrawables;
      switch (this.type) {
         // With no list yet, nothing happens, not even the callback reset.
         case 17:
            viewOverlayDrawables = (ViewOverlayDrawables) this.target;

            ArrayList list = viewOverlayDrawables.drawables;
            if (list != null) {
               list.remove(drawable);
               viewOverlayDrawables.invalidate(drawable.getBounds());
               drawable.setCallback(null);
               // The overlay tears itself down only when it has no child views and no drawables
               // left. It is marked disposed and detached from a parent that must be a ViewGroup,
               // and any later add then throws.
               if (viewOverlayDrawables.getChildCount() == 0) {
                  ArrayList list2 = viewOverlayDrawables.drawables;
                  if (list2 == null || list2.size() == 0) {
                     viewOverlayDrawables.disposed = true;
                     ((ViewGroup) viewOverlayDrawables.getParent()).removeView(viewOverlayDrawables);
                  }
               }
            }
            break;

         // Any code other than 17, such as the View constructor's 18, forwards to the platform
         // ViewOverlay.
         default:
            ((ViewOverlay) this.target).remove(drawable);
      }

   }

   public final void s(int fieldNumber, int value) {
      ((zzir)this.target).zzh(fieldNumber, value);
   }

   @Override
   public final void setBackgroundDrawable(Drawable drawable) {
      // A null drawable is ignored, so the current background stays.
      if (drawable != null) {
         FloatingActionButton.a((FloatingActionButton)this.target, drawable);
      }
   }

   /**
    * The raw insets are kept in U, and padding adds R to each side. Example: R 4 and left 2 give
    * left padding 6.
    */
   @Override
   public final void setShadowPadding(int left, int top, int right, int bottom) {
      ((FloatingActionButton)this.target).U.set(left, top, right, bottom);
      ((FloatingActionButton)this.target).setPadding(left + ((FloatingActionButton)this.target).R, top + ((FloatingActionButton)this.target).R, right + ((FloatingActionButton)this.target).R, bottom + ((FloatingActionButton)this.target).R);
   }

   public final void t(int fieldNumber, long value) {
      ((zzir)this.target).zzf(fieldNumber, value);
   }

   /**
    * Runs as a success continuation and fetches settings over HTTP. Target must be a
    * SettingsController whose f is a SettingsRequestBuilder. An IOException is logged and leaves
    * jsonObject null. The returned task always succeeds with null; callers learn the settings only
    * through the i completion source.
    */
   @Override
   public final Task then(Object object) {
      Void unused = (Void) object;
      SettingsController settingsController = (SettingsController) this.target;
      SettingsFile settingsFile = settingsController.f;
      SettingsRequestData settingsRequestData = settingsController.b;
      SettingsRequestBuilder settingsRequestBuilder = (SettingsRequestBuilder)settingsFile;
      String url = settingsRequestBuilder.url;
      Logger firebaseCrashlyticsLogger = settingsRequestBuilder.logger;
      JSONObject jsonObject = null;

      try {
         HashMap queryParams = SettingsRequestBuilder.buildQueryParams(settingsRequestData);
         // The instance id sent is the one in the request data b, the same id later stored under
         // "existing_instance_identifier".
         HttpGetRequest getRequest = settingsRequestBuilder.requestFactory.buildHttpGetRequest(url, queryParams).header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion()).header("X-CRASHLYTICS-DEVELOPER-TOKEN", "");
         SettingsRequestBuilder.applyHeaders(getRequest, settingsRequestData);
         firebaseCrashlyticsLogger.d("Requesting settings from " + url);
         firebaseCrashlyticsLogger.v("Settings query params were: " + queryParams);
         jsonObject = settingsRequestBuilder.handleResponse(getRequest.execute());
      } catch (IOException ex) {
         firebaseCrashlyticsLogger.e("Settings request failed.", ex);
      }

      // The order of steps is parse, cache the JSON with its expiry, store the id, set h, and only
      // then complete the source. Anyone woken by trySetResult therefore sees h already updated.
      // trySetResult doesn't throw if the source was completed before.
      if (jsonObject != null) {
         Settings settings = ((SettingsController) this.target).c.parseSettingsJson(jsonObject);
         ((SettingsController) this.target).e.writeCachedSettings(settings.expiresAtMillis, jsonObject);
         Logger.getLogger().d("Loaded settings: " + jsonObject.toString());
         SettingsController settingsController2 = (SettingsController) this.target;
         String firebaseInstallationId = settingsController2.b.instanceId;
         SharedPreferences sharedPrefs = CommonUtils.getSharedPrefs(settingsController2.a);
         SharedPreferences.Editor editor = sharedPrefs.edit().putString("existing_instance_identifier", firebaseInstallationId);
         editor.apply();
         ((SettingsController) this.target).h.set(settings);
         ((TaskCompletionSource) ((SettingsController) this.target).i.get()).trySetResult(settings);
      }

      return Tasks.forResult(null);
   }

   public final void u(int fieldNumber, int value) {
      ((zzir)this.target).zzg(fieldNumber, value);
   }

   public final void v(int fieldNumber, long value) {
      ((zzir)this.target).zzg(fieldNumber, value);
   }

   public final void w(int fieldNumber, int value) {
      ((zzir)this.target).zzi(fieldNumber, value);
   }

   public final void x(int fieldNumber, long value) {
      ((zzir)this.target).zzh(fieldNumber, value);
   }

   public final void y(int fieldNumber, int value) {
      ((zzir)this.target).zzk(fieldNumber, value);
   }

   @Override
   public final Object zza_4() {
      app.provider.ProviderHolder providerHolder = (app.provider.ProviderHolder) this.target;
      // The target's provider is wrapped in a ProviderFactory with code 27.
      return new app.factory.ProviderFactory(providerHolder.provider, 27);
   }

   @Override
   public final Object then(Task task) {
      // Ignores the task and always yields null.
      return null;
   }

   /**
    * The logger is chosen by level. ERROR and WARN branch further: p takes priority, then
    * attachStatus picks the last of three. Any other level uses zzn.
    */
   @Override
   public final void zza(zzs type, String inMessage, List args, boolean p, boolean attachStatus) {
      zzfy logger;
      switch (type) {
         case DEBUG:
            logger = ((zzgw) this.target).zzj().zzc();
            break;
         case ERROR:
            zzfw errorMonitor = ((zzgw) this.target).zzj();
            if (p) {
               logger = errorMonitor.zzm();
            } else if (!attachStatus) {
               logger = errorMonitor.zzh();
            } else {
               logger = errorMonitor.zzg();
            }
            break;
         case WARN:
            zzfw warnMonitor = ((zzgw) this.target).zzj();
            if (p) {
               logger = warnMonitor.zzw();
            } else if (!attachStatus) {
               logger = warnMonitor.zzv();
            } else {
               logger = warnMonitor.zzu();
            }
            break;
         case VERBOSE:
            logger = ((zzgw) this.target).zzj().zzp();
            break;

         default:
            logger = ((zzgw) this.target).zzj().zzn();
      }

      // One to three args are passed through. Zero or more than three log the message alone and
      // drop the args; for example, four args produce only inMessage.
      int count = args.size();
      switch (count) {
         case 1:
            logger.zza(inMessage, args.get(0));
            break;
         case 2:
            logger.zza(inMessage, args.get(0), args.get(1));
            break;
         case 3:
            logger.zza(inMessage, args.get(0), args.get(1), args.get(2));
            break;

         default:
            logger.zza(inMessage);
      }
   }

   @Override
   public final void zza(String source, String name, Bundle bundle) {
      // A non-empty source is appended to the zza call; null or empty uses zzb without it. "auto"
      // is passed either way.
      if (!TextUtils.isEmpty(source)) {
         ((zziz) this.target).zza("auto", name, bundle, source);
      } else {
         ((zziz) this.target).zzb("auto", name, bundle);
      }

   }

   @Override
   public final boolean zza() {
      boolean result;
      // True only when zzae holds and zzj().s(3) accepts; zzae short-circuits, so s is not called
      // when it is false.
      if (((zzhj)this.target).zzae() && ((zzhj)this.target).zzj().s(3)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Code 10 with a zzhj host, the target the zza() check casts.
    */
   public TaggedAdapter(zzhj host) {
      this.type = 10;
      this.target = host;
   }

   public TaggedAdapter(MaterialButtonToggleGroup group) {
      this(group, 14);
   }

   public TaggedAdapter(TreeTypeAdapter typeAdapter) {
      this(typeAdapter, 29);
   }

   /**
    * Code 22. The Class target is what retrieve builds its ComponentName from.
    */
   public TaggedAdapter(Class type) {
      this(type, 22);
   }

   public TaggedAdapter(Object obj, int type) {
      this.type = type;
      this.target = obj;
   }

   /**
    * Code 19. The null check fails at construction instead of at the first use of the matcher.
    */
   public TaggedAdapter(Matcher m) {
      this.type = 19;
      this.target = (Matcher) Preconditions.checkNotNull(m);
   }

   /**
    * Code 3, for which c() returns 1. The null output is rejected before any link is made.
    * output.a points back here so that k can write nested messages through this adapter.
    */
   public TaggedAdapter(zzir output) {
      this.type = 3;
      Charset charset = zzjn.a;
      if (output == null) {
         throw new NullPointerException("output");
      } else {
         this.target = output;
         output.a = this;
      }
   }

   /**
    * Code 18 stores the view's platform overlay, which the default branches of add and remove cast
    * to ViewOverlay.
    */
   public TaggedAdapter(View view) {
      this.type = 18;
      this.target = view.getOverlay();
   }

   @Override
   public final void encode(Object obj, Writer writer) throws IOException {
      JsonDataEncoderBuilder builder = (JsonDataEncoderBuilder) this.target;
      // A new encoder is built per call from the builder's four fields, so calls don't share
      // writer state.
      app.encoding.JsonStreamEncoder encoder = new app.encoding.JsonStreamEncoder(writer, builder.a, builder.b, builder.c, builder.d);
      encoder.add(obj, false);
      // finish runs before flush, so everything encoded is pushed to writer; encode(Object) reads
      // the StringWriter only afterwards.
      encoder.finish();
      encoder.jsonWriter.flush();
   }

   @Override
   public final JsonElement serialize(Object object) {
      // Forwards to toJsonTree on the TreeTypeAdapter's c field, without a declared type.
      return ((TreeTypeAdapter) this.target).c.toJsonTree(object);
   }

@Override
public final JsonElement serialize(Object object, Type typeOfSrc) {
    // The same as the one-argument form, except the declared type typeOfSrc is passed on to
    // toJsonTree.
    return ((TreeTypeAdapter) this.target).c.toJsonTree(object, typeOfSrc);
}
}
