/*
 * Builds the category detail screen in Compose. CategoryDetailRoute gets a
 * CategoryDetailViewModel, either the one passed in or one made from the current
 * ViewModelStoreOwner through a Hilt factory. It turns the view model's paging flow and category
 * flow into state and hands them, with the navigation callbacks, to CategoryDetailContent.
 * CategoryDetailContent draws a full-size Surface: the top bar shows the category with a back
 * action, and the body is a wallpaper grid fed by the paging items, a coroutine scope, an ad event
 * source and the favorite toggle. Both functions keep per-argument change bits in a dirty mask,
 * skip their body when nothing changed, and register a restart lambda so recomposition can call
 * them again.
 */
package app.category.detail;

import androidx.compose.foundation.layout.SizeKt;
import ads.AdEventSource;

import uihelpers.ComposeLayoutHelper;

import material.LocalThemeColors;
import material.Surface;
import material.ThemeColors;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.EmptySlot;
import runtime.ProvidedValues;
import androidx.compose.runtime.ScopeUpdateScope;


import app.ads.bridge.SizeModifiers;

import app.lambda.LocalViewModelStoreOwner;

import app.math.transform.BannerAdIds;

import app.wallpaper.data2.WallpaperUtils;

import composable.ComposableLambdaKt;

import lifecyclecompose.LocalLifecycleOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import creation.EmptyCreationExtras;

import viewmodels.ComposeViewModels;

import hilt.HiltViewModelFactory;

import callbacks.CategoryDetailUpdateLambda;

import kotlin.coroutines.EmptyCoroutineContext;

import com.solvevio.live.wallpaper4k.core.model.CategoryModel;
import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel;

import kotlinx.coroutines.CoroutineScope;

import functions.ContentFunction0;
import functions.ContentFunction1;

import lambdas.PreviewLambda2;

import unnamed.TopBarContent;

public abstract class CategoryDetailScreen {
   /**
    * The changed mask gives each parameter a three-bit slot starting at bit 1: viewModel uses 0xe,
    * navigateToPreview 0x70 and onNavigateUp 0x380. Bits 1, 2 and 4 of defaults mark each
    * argument, in that order, as omitted.
    */
   public static final void CategoryDetailRoute(final CategoryDetailViewModel viewModel, final ContentFunction1 navigateToPreview, final ContentFunction0 onNavigateUp, Composer composer, int changed, int defaults) {
      WallpaperUtils.checkNotNullParameter(navigateToPreview, "navigateToPreview");
      WallpaperUtils.checkNotNullParameter(onNavigateUp, "onNavigateUp");
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-324101193);
      // When viewModel is omitted its slot is set to 2, the "same" value, so the skip test can
      // pass without comparing the argument.
      int viewModelDefault = defaults & 1;
      int dirty;
      if (viewModelDefault != 0) {
         dirty = changed | 2;
      } else {
         dirty = changed;
      }

      // An omitted callback sets its slot to 3, the static value (0x30 here). Otherwise, if the
      // caller left the slot undecided, the instance is compared: 32 means changed and 16
      // unchanged; the third slot below uses 256 and 128.
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.changedInstance(navigateToPreview) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changedInstance(onNavigateUp) ? 256 : 128;
      }

      CategoryDetailViewModel resolvedViewModel;
      // Skip when the default view model is used and no argument changed.
      if (viewModelDefault == 1 && (dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         // On a skip the stored composition stays, and the restart lambda captures the argument as
         // it was given.
         resolvedViewModel = viewModel;
      } else {
         // The defaults group wraps the view-model lookup so the composer can tell whether
         // defaults were already computed for this call.
         composerImpl.startDefaults();
         // When bit 0 of changed is set and the stored defaults are still valid, the defaults
         // group is skipped and the passed viewModel is used as is. Clearing slot 0xe drops its
         // change bits.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if (viewModelDefault != 0) {
               dirty &= ~0xe;
            }

            resolvedViewModel = viewModel;
         } else if (viewModelDefault != 0) {
            composerImpl.startReplaceableGroup(1890788296);
            // Without a ViewModelStoreOwner in the composition there is nothing to scope the view
            // model to, so this throws IllegalStateException.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            HiltViewModelFactory factory = ComposeViewModels.createFactory(owner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners that have a default provider factory contribute their own creation extras;
            // all other owners get EmptyCreationExtras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras()
                  : EmptyCreationExtras.INSTANCE;
            ViewModel created = BannerAdIds.viewModel(CategoryDetailViewModel.class, owner, factory, extras, composerImpl);
            // The two replaceable groups opened above are closed in reverse order, keeping the
            // group structure balanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            resolvedViewModel = (CategoryDetailViewModel)created;
            // The view model came from defaults, so its slot's change bits are cleared before they
            // are passed on.
            dirty &= ~0xe;
         } else {
            resolvedViewModel = viewModel;
         }

         composerImpl.endDefaults();
         // The grid reads its pages and load states from these paging items collected from
         // categoryWallpapers.
         LazyPagingItems wallpapers = LazyPagingItemsKt.collectAsLazyPagingItems(resolvedViewModel.categoryWallpapers, null, composerImpl, 8, 1);
         CategoryModel defaultCategory = CategoryModel.Companion.getDefault();
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composerImpl.consume(LocalLifecycleOwner.local);
         Lifecycle.State minActiveState = Lifecycle.State.STARTED;
         EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
         Lifecycle lifecycle = lifecycleOwner.getLifecycle();
         // The category is collected only while the lifecycle is at least STARTED. Until the flow
         // emits, CategoryModel.Companion.getDefault() supplies the value, so the first frame has
         // a category to show.
         CategoryModel category = (CategoryModel)ComposeViewModels.collectAsStateWithLifecycle(resolvedViewModel.category, defaultCategory, lifecycle, minActiveState, context, composerImpl, 56).getValue();
         // Wraps a reference to the view model's toggleFavorite(WallpaperModel) method as a
         // one-argument callback.
         WallpaperClickHandler toggleFavorite = new WallpaperClickHandler(1, resolvedViewModel, CategoryDetailViewModel.class, "toggleFavorite", "toggleFavorite(Lcom/solvevio/live/wallpaper4k/core/model/WallpaperModel;)V", 0);
         int stable = LazyPagingItems.$stable;
         // Shifting left by 3 moves each slot to that parameter's position in
         // CategoryDetailContent. navigateToPreview's 0x70 slot lands on 0x380 and onNavigateUp's
         // 0x380 lands on 0x1c00, matching their third and fourth places there. For example, 0x20
         // ("changed") becomes 0x100, which is still "changed".
         int shifted = dirty << 3;
         CategoryDetailContent(wallpapers, category, navigateToPreview, onNavigateUp, toggleFavorite, composerImpl, stable | shifted & 0x380 | shifted & 0x1c00, 0);
      }

      // When the composer returns an update scope, the lambda calls this function again with the
      // resolved view model and the original changed and defaults masks.
      ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
      if (scopeUpdater != null) {
         scopeUpdater.updateScope(new CategoryDetailUpdateLambda(changed, defaults, 10, resolvedViewModel, navigateToPreview, onNavigateUp));
      }

   }

   /**
    * The four required arguments are checked for null first. Only toggleFavorite, in slot 0xe000,
    * gets a replacement value when its defaults bit 0x10 is set.
    */
   public static final void CategoryDetailContent(final LazyPagingItems wallpapers, final CategoryModel category, final ContentFunction1 navigateToPreview, final ContentFunction0 onNavigateUp, ContentFunction1 toggleFavorite, Composer composer, int changed, int defaults) {
      WallpaperUtils.checkNotNullParameter(wallpapers, "wallpapers");
      WallpaperUtils.checkNotNullParameter(category, "category");
      WallpaperUtils.checkNotNullParameter(navigateToPreview, "navigateToPreview");
      WallpaperUtils.checkNotNullParameter(onNavigateUp, "onNavigateUp");
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-2046195133);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // wallpapers and category are compared with changed, while the callbacks below use
         // changedInstance. A result of 4 marks the slot changed and 2 unchanged.
         dirty = (composerImpl.changed(wallpapers) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.changed(category) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changedInstance(navigateToPreview) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composerImpl.changedInstance(onNavigateUp) ? 2048 : 1024;
      }

      int toggleDefault = defaults & 0x10;
      ContentFunction1 onToggleFavorite;
      if (toggleDefault != 0) {
         dirty |= 0x6000;
         onToggleFavorite = toggleFavorite;
      } else if ((0xe000 & changed) == 0) {
         onToggleFavorite = toggleFavorite;
         dirty |= composerImpl.changedInstance(toggleFavorite) ? 16384 : 8192;
      } else {
         onToggleFavorite = toggleFavorite;
      }

      // 9362 is 0x2492, which is the value 2 ("same") in each of the five slots with bit 0 clear.
      // Any changed or uncertain argument fails this test and forces the body to run.
      if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The no-op handler is substituted only when the body runs, so the restart lambda below
         // may receive it in place of the omitted argument. On a skip the passed value is kept.
         if (toggleDefault != 0) {
            onToggleFavorite = NoOpWallpaperHandler.INSTANCE;
         }

         AdEventSource adEventSource = ComposeLayoutHelper.rememberAdEventSource(composerImpl);
         // The remembered slot holds an object whose scope field is a coroutine scope. When the
         // slot is still EMPTY, a holder is built from the composer's applier context; otherwise
         // the stored holder's scope is reused across recompositions.
         Object remembered = composerImpl.rememberedValue();
         CoroutineScope scope = ((ProvidedValues)(remembered == EmptySlot.EMPTY
               ? SizeModifiers.createScopeHolder(ComposerKt.applierContext(composerImpl), composerImpl)
               : remembered)).scope;
         // The Surface fills the whole available size and takes its background and content colors
         // from LocalThemeColors.
         Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         long background = ((ThemeColors)composerImpl.consume(LocalThemeColors.local)).background;
         long contentColor = ((ThemeColors)composerImpl.consume(LocalThemeColors.local)).contentColor;
         // The top bar lambda gets the category and the back callback. The grid lambda gets the
         // paging items, favorite toggle, scope, ad source, preview navigation and category, and
         // both lambdas also receive dirty.
         Surface.surface(modifier, ComposableLambdaKt.composableLambda(composerImpl, -282875385, new TopBarContent(category, onNavigateUp, dirty, 13)), null, null, null, 0, background, contentColor, null,
               ComposableLambdaKt.composableLambda(composerImpl, 807131922, new WallpaperGridContent(wallpapers, onToggleFavorite, dirty, scope, adEventSource, navigateToPreview, category)), composerImpl, 805306422, 316);
      }

      // The restart lambda re-runs this function with the same arguments, with the no-op toggle in
      // place of an omitted one, and with the original masks.
      ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
      if (scopeUpdater != null) {
         scopeUpdater.updateScope(new PreviewLambda2(wallpapers, category, navigateToPreview, onNavigateUp, onToggleFavorite, changed, defaults, 4));
      }

   }
}
