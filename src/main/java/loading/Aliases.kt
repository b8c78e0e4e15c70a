package loading

typealias AdLoadingStateImpl = ads.loading.AdLoadingStateImpl
