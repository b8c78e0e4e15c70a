package effects

typealias EffectHandle = androidx.compose.runtime.DisposableEffectResult
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
