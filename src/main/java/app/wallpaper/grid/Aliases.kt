package app.wallpaper.grid

typealias DebugLog = debuglog.DebugLog
