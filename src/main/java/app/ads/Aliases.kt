package app.ads

typealias AdLoadingStateImpl = ads.loading.AdLoadingStateImpl
