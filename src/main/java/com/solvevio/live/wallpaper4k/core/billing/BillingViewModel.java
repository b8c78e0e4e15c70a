/*
 * Exposes billing state to the UI as LiveData. The premium flag starts as false, products start as
 * LifetimePlan.lifetime, and purchase starts with no value. On construction, the billing source is
 * cast to BillingRepository, its connection is started, and its product details flow is collected
 * through a PurchasesCollector within the ViewModel's scope.
 */
package com.solvevio.live.wallpaper4k.core.billing;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingDataSource;
import app.billing.BillingRepository;
import app.billing.LifetimePlan;
import billing.PurchasesCollector;

import app.wallpaper.data2.WallpaperUtils;

public final class BillingViewModel extends BaseViewModel {

    public final BillingDataSource billingService;
    public final MutableLiveData mutablePremium;
    public final MutableLiveData premium;
    public final MutableLiveData mutableProducts;
    public final MutableLiveData products;
    public final MutableLiveData mutablePurchase;
    public final MutableLiveData purchase;

    public BillingViewModel(BillingDataSource billingService) {
        super();
        WallpaperUtils.checkParameterNotNull(billingService, "billingService");
        this.billingService = billingService;
        // Each exposed field shares its holder with the mutable one.
        mutablePremium = new MutableLiveData(Boolean.FALSE);
        premium = mutablePremium;
        mutableProducts = new MutableLiveData(LifetimePlan.lifetime);
        products = mutableProducts;
        mutablePurchase = new MutableLiveData();
        purchase = mutablePurchase;
        // The cast fails with ClassCastException if the injected source is not a
        // BillingRepository.
        BillingRepository repository = (BillingRepository) billingService;
        repository.startConnection();
        PurchasesCollector collector = new PurchasesCollector(this, null);
        // Each emission goes to the collector. The job runs in viewModelScope, so it is cancelled
        // when the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(repository.getProductDetailsFlow(), collector), ViewModelKt.getViewModelScope(this));
    }
}
