/*
 * Wraps the User Messaging Platform's ConsentInformation and reports whether ads may be requested.
 * One instance is shared per process through of, which uses double-checked locking on a volatile
 * field.
 */
package ads.appopen;

import android.content.Context;

import app.wallpaper.data2.WallpaperUtils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import timber.log.Timber;

public final class ConsentManager {
    public static final Object lock = new Object();
    public static volatile ConsentManager instance;
    /**
     * Obtained once at construction, then queried on every canRequestAds call.
     */
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        WallpaperUtils.checkNotNullMessage(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    public final boolean canRequestAds() {
        boolean canRequestAds = this.consentInformation.canRequestAds();
        Timber.Forest debugLog = Timber.Forest;
        Object[] args = new Object[0];
        debugLog.getClass();
        debugLog.d("", args);
        return canRequestAds;
    }

    /** The one manager of the process, made on first use; racing threads make only one. */
    public static ConsentManager of(Context context) {
        // Reads the volatile field once without locking; the lock is taken only while no instance
        // exists yet.
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                // Checks again under the lock, because another thread may have created the
                // instance between the first check and acquiring the lock.
                manager = instance;
                if (manager == null) {
                    // Only the first caller's context is used; later callers' contexts are
                    // ignored.
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }
}
