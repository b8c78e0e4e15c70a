/*
 * Finishes consent gathering. It logs the form error if one is given and logs again when consent
 * still forbids ad requests. In every case it then calls initializeAds on the owning manager.
 */
package ads.appopen;

import com.google.android.ump.FormError;

import timber.log.Timber;

import java.util.Arrays;

public final class ConsentFormHandler {
    public final AppOpenAdManager owner;

    public ConsentFormHandler(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    public final void handleFormError(FormError formError) {
        // A null error means the form closed without a failure, so there is nothing to log.
        if (formError != null) {
            int errorCode = formError.getErrorCode();
            String message = formError.getMessage();
            Timber.Forest debugLog = Timber.Forest;
            String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(errorCode), message}, 2));
            Object[] args = new Object[0];
            debugLog.getClass();
            debugLog.w("", args);
        }
        AppOpenAdManager appOpenAdManager = this.owner;
        if (!appOpenAdManager.getConsentManager().canRequestAds()) {
            Timber.Forest debugLog2 = Timber.Forest;
            Object[] args2 = new Object[0];
            debugLog2.getClass();
            debugLog2.d("", args2);
        }
        // Initialization runs even without consent. initializeAds ignores repeat calls, so this
        // handler may run more than once.
        appOpenAdManager.initializeAds();
    }
}
