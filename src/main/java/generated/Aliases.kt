package generated

typealias ComponentHolder = dagger.hilt.internal.GeneratedComponentManager<Any>
