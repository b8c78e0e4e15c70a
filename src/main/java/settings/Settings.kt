/*
 * Builds the settings screen's pieces. SettingList hands its arguments to DrawerLambda and draws
 * that lambda's content, SettingTopBar gives the screen a back button, and loadSettingAds starts
 * the native ad load when the holder is a NativeAdLoader.
 */
package settings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import ads.nativead.AdRequestHolder
import ads.nativead.NativeAdLoader
import app.callbacks.DrawerLambda
import app.theme.LocalAppColors
import app.ui2.Language
import com.solvevio.live.wallpaper4k.R
import ads.loadDefaultAd

/** The settings rows (language, version, share) over the settings banner: DrawerLambda's settings body. */
@Composable
fun SettingList(padding: PaddingValues, language: Language, navigateToLanguage: () -> Unit, context: Context) {
    // content is called directly with currentComposer, so the rows become part of SettingList's
    // own composition instead of a separate one.
    DrawerLambda(language, navigateToLanguage, 0, context).content(padding, currentComposer, 0)
}

/**
 * The opt-in is needed because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingTopBar(onNavigateUp: () -> Unit) {
    // Only the container colour is set; the title and icon colours keep TopAppBarDefaults' values.
    TopAppBar(
        title = { Text(stringResource(R.string.title_settings)) },
        navigationIcon = { IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
    )
}

/** The settings screen's native ads load as it opens. */
fun loadSettingAds(fullScreenAds: AdRequestHolder?, context: Context) {
    (fullScreenAds as NativeAdLoader?)?.loadDefaultAd(context)
}
