/*
 * Reacts to the billing client's setup callback for a BillingRepository: a successful setup logs,
 * launches an OnConnectedJob in the repository's scope and then calls onConnected, while any other
 * result is only logged. A service disconnect is ignored.
 */
package app.billing;

import timber.log.Timber;
import app.math.transform.BannerAdIds;
import app.wallpaper.data2.WallpaperUtils;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingResultHandler implements BillingClientStateListener {
    public final BillingRepository repository;

    public BillingResultHandler(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    public final void handleResult(BillingResult billingResult) {
        BillingRepository billingRepository;
        Timber.Forest logger;
        Object[] args;
        WallpaperUtils.checkParameterNotNull(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // 0 is the Play Billing OK response code; any other code, such as a failed or unavailable
        // setup, only logs and leaves the repository untouched.
        if (responseCode != 0) {
            args = new Object[]{};
            logger = Timber.Forest;
            logger.getClass();
            Timber.Forest.d("", args);
        } else {
            args = new Object[]{};
            logger = Timber.Forest;
            logger.getClass();
            Timber.Forest.d("", args);
            billingRepository = this.repository;
            BannerAdIds.launch(billingRepository.scope, null, null, new OnConnectedJob(billingRepository, null), 3);
            billingRepository.onConnected();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        handleResult(billingResult);
    }

    /**
     * Nothing reconnects here when the service drops; reconnecting happens elsewhere, such as the
     * purchase click path calling repository.reconnect.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
