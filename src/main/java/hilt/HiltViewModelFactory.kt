package hilt

import androidx.lifecycle.ViewModelProvider

/** The Hilt view-model factory of a destination. */
class HiltViewModelFactory(delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory by delegate
