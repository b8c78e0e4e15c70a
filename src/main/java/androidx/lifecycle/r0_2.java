package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's shared static helpers; here lifecycle's viewModelScope.
 */
public final class r0_2 {
    private r0_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
