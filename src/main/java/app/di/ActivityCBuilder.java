/*
 * Builds an activity's Hilt component from two parent components that are fixed at construction.
 * build() needs nothing else, so the builder returns the same kind of component whatever activity
 * it is given.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component, which injects the activity and makes its view-model factory.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Both parents are handed unchanged to each component that build() makes.
     */
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity is not stored; the call only returns this so calls can chain.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
        return this;
    }

    /**
     * Each call makes a new ViewModelKeySet over the same two parents.
     */
    @Override
    public ActivityComponent build() {
        return new ViewModelKeySet(singletonComponent, activityRetainedComponent);
    }
}
