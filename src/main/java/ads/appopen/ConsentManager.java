package ads.appopen;

import android.content.Context;

import app.wallpaper.data2.WallpaperUtils;
import app.worker.ConsentLock;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import logging.DebugLog;
import logging.DebugLogHolder;

/**
 * Wraps the consent state from the User Messaging Platform for one context.
 */
public final class ConsentManager {
    public static final ConsentLock lock = new ConsentLock();
    /**
     * volatile, so a value written by one thread is seen by the others without holding lock.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        WallpaperUtils.checkNotNullMessage(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    /**
     * Delegates to ConsentInformation, which reflects the stored consent, and logs the check.
     */
    public final boolean canRequestAds() {
        boolean canRequestAds = this.consentInformation.canRequestAds();
        DebugLog debugLog = DebugLogHolder.logger;
        Object[] args = new Object[0];
        debugLog.getClass();
        DebugLog.log(args);
        return canRequestAds;
    }
}
