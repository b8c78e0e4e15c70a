/*
 * Sets the owning AppOpenAdManager's show state to true when Mobile Ads SDK initialization
 * completes, so observers of getShowStateFlow then receive true.
 */
package ads.appopen;

import app.wallpaper.data2.WallpaperUtils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final AppOpenAdManager owner;

    public AdsInitListener(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppOpenAdManager appOpenAdManager = this.owner;
        WallpaperUtils.checkParameterNotNull(appOpenAdManager, "this$0");
        WallpaperUtils.checkParameterNotNull(initializationStatus, "it");
        Boolean bool = Boolean.TRUE;
        MutableStateFlow mutableState = appOpenAdManager.showState;
        // showState starts as false, and this is the only place in the code that changes it.
        mutableState.setValue(bool);
    }
}
