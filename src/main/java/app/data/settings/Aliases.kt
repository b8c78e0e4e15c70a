package app.data.settings

import app.locale.AppLocaleProvider

typealias WallpaperSettingsRepository = AppLocaleProvider
