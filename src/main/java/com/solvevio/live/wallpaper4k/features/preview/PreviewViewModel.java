/*
 * Drives the wallpaper preview. The constructor reads six required navigation arguments into
 * PreviewArgs and picks a paged wallpaper source by the args' type: favourites, a category, a
 * search or a home menu. It then caches that source in the view model's scope. The screen collects
 * it through getWallpapers, launches a coroutine for a chosen wallpaper with launchPreview, and
 * toggles favourites through a PreviewViewModelRef. The events shared flow and the injected
 * service, ad loading state and data store are held as public fields.
 */
package com.solvevio.live.wallpaper4k.features.preview;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import timber.log.Timber;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.Flow;

import app.navigation.routes.PreviewArgs;

import app.wallpaper.WallpaperActions;

import app.wallpaper.data.WallpaperRepository;

import app.locale.AppDataStore;

import ads.loading.AdLoadingState;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import app.wallpaper2.WallpaperFeed;
import app.wallpaper2.WallpaperRepositoryHolder;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

import app.wallpaper.data2.WallpaperUtils;

import app.preview.screen.ResolveWallpaperUriSuspend;
import app.preview.screen.PreviewViewModelRef;

public final class PreviewViewModel extends ViewModel {

    public final WallpaperRepository wallpaperRepository;

    public final AppDataStore dataStore;

    public final WallpaperActions wallpaperService;

    public final AdLoadingState adLoading;

    public final PreviewArgs previewArgs;

    public final Flow pagingData;

    public final MutableSharedFlow events;

    public PreviewViewModel(WallpaperRepository wallpaperRepository, WallpaperFeed getWallpaperByMenuUseCase, WallpaperRepositoryHolder getSearchWallpaperUseCase, AppDataStore dataStore, WallpaperActions wallpaperService, AdLoadingState adLoading, SavedStateHandle savedStateHandle) {
        this.wallpaperRepository = wallpaperRepository;
        this.dataStore = dataStore;
        this.wallpaperService = wallpaperService;
        this.adLoading = adLoading;
        // Each of wallpaper_id, menu, initial_page, type, category_id and keyword must be present,
        // or construction throws IllegalStateException. The numeric values are read through
        // Number, so Int and Long values both work.
        Object value = savedStateHandle.get("wallpaper_id");
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        long longValue = ((Number) value).longValue();
        Object value2 = savedStateHandle.get("menu");
        if (value2 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        String str = (String) value2;
        Object value3 = savedStateHandle.get("initial_page");
        if (value3 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        int intValue = ((Number) value3).intValue();
        Object value4 = savedStateHandle.get("type");
        if (value4 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        String str2 = (String) value4;
        Object value5 = savedStateHandle.get("category_id");
        if (value5 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        long longValue2 = ((Number) value5).longValue();
        Object value6 = savedStateHandle.get("keyword");
        if (value6 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Arguments go in this order: id, menu, initial page, type, category id, keyword.
        this.previewArgs = new PreviewArgs(longValue, str, intValue, str2, longValue2, (String) value6);

        // The paging source depends on the screen the preview was opened from
        String str3 = this.previewArgs.type;
        Flow pagingFlow;
        // Type search uses the keyword and type menu uses the menu name. All other args are still
        // required even when unused, for example keyword for type favorite.
        switch (str3) {
            case "favorite":
                pagingFlow = WallpaperUtils.pagingFlow(wallpaperRepository);
                break;
            case "category":
                pagingFlow = WallpaperUtils.categoryPagingFlow(wallpaperRepository, this.previewArgs.categoryId);
                break;
            case "search": {
                String str4 = this.previewArgs.keyword;
                // flowOn moves the search flow's upstream work onto the use case's dispatcher.
                pagingFlow = FlowKt.flowOn(WallpaperUtils.searchPagingFlow(getSearchWallpaperUseCase.repository, str4, null, null, 46), getSearchWallpaperUseCase.dispatcher);
                break;
            }
            case "menu":
                pagingFlow = getWallpaperByMenuUseCase.wallpapersForMenu(this.previewArgs.menu);
                break;
            default:
                // flowOf with no values completes without emitting, so an unknown type shows no
                // pages instead of failing.
                pagingFlow = FlowKt.flowOf(new PagingData[0]);
                break;
        }
        // cachedIn lets a recollection, for example after a configuration change, reuse loaded
        // pages until the view model is cleared.
        this.pagingData = CachedPagingDataKt.cachedIn(pagingFlow, ViewModelKt.getViewModelScope(this));

        // There is no replay and no extra buffer, and overflow is set to SUSPEND. emit waits until
        // every subscriber takes the value, and with no subscriber the value is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.previewArgs.toString();
        Timber.Forest.d("", new Object[0]);
    }

    public final void launchPreview(WallpaperModel wallpaper) {
        // A null wallpaper is ignored.
        if (wallpaper == null) {
            return;
        }
        // Returns at once. The coroutine runs in viewModelScope and is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveWallpaperUriSuspend(wallpaper, this, null));
    }

    /** The wallpapers the preview pages through: those of the list it was opened from. */
    @SuppressWarnings("unchecked")
    public final Flow<PagingData<WallpaperModel>> getWallpapers() {
        return this.pagingData;
    }

    /** The preferences the set wallpaper's id is stored in (the live wallpaper service reads it there). */
    public final AppDataStore getSettingsRepository() {
        return this.dataStore;
    }

    public final void toggleFavorite(WallpaperModel wallpaper) {
        // A new PreviewViewModelRef is built for each call, bound to this view model.
        new PreviewViewModelRef(this).invoke(wallpaper);
    }
}
