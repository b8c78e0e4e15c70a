/*
 * Forwards the consent form's dismissal to ConsentFormHandler, passing the FormError through,
 * which may be null; the handler logs it if present and then starts ad initialization.
 */
package ads.appopen;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.wallpaper.data2.WallpaperUtils;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormHandler listener;

    public ConsentDismissListener(ConsentFormHandler consentFormHandler) {
        this.listener = consentFormHandler;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        ConsentFormHandler consentFormHandler = this.listener;
        WallpaperUtils.checkParameterNotNull(consentFormHandler, "$onConsentGatheringCompleteListener");
        // The handler runs initializeAds whether or not there was an error.
        consentFormHandler.handleFormError(formError);
    }
}
