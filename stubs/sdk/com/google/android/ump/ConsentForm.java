// Stand-in for Google's User Messaging Platform (UMP consent) interface ConsentForm: holds the dismissal listener (no form is shown here).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
