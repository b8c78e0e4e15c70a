package app.home.ui

typealias DeferredActionLambda = app.ui.support.DeferredActionLambda
typealias DownloadRequest = app.navigation.routes.PreviewArgs
typealias UiCallbackAction = app.ui.UiCallbackAction
