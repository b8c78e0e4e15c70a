// Stand-in for the Play Billing library's client, under the name the app's merged connection code gives it, only as far as that code calls it.
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzga;

public final class BillingClientImpl {
    public Context context;
    public Service service;
    public Listener listener;
    public int connectionState;
    public int highestInAppLevel;
    public boolean subscriptionsSupported;
    public boolean supportsLevel6;
    public boolean supportsLevel9;
    public boolean supportsLevel14;
    public boolean supportsLevel15;
    public boolean supportsLevel16;
    public boolean supportsLevel17;
    public boolean supportsLevel19;
    public boolean supportsLevel20;
    public boolean supportsLevel21;

    public void sendEvent(Object event) {
    }

    public void sendPayload(zzga payload) {
    }

    /** The billing service the client is bound to; a stand-in service supports no level. */
    public interface Service {
        int zzy(int level, String packageName, String type);

        int zzc(int level, String packageName, String type, Bundle extras);
    }

    public interface Listener {
        void onSupported(boolean supported);
    }
}
