/*
 * Collects one view model's SavedStateHandle, then build() passes it with the singleton component
 * to ViewModelComponentImpl. There, only the view models whose constructors take saved state read
 * the handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component of one view model, with that view model's saved state.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    /**
     * Null until savedStateHandle() is called; build() passes on whatever the field holds at that
     * moment.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    /**
     * The lifecycle is not stored; only the saved-state handle reaches the built component.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(singletonComponent, savedStateHandle);
    }
}
