package components

typealias ActivityComponents = dagger.hilt.android.internal.managers.ActivityComponentManager
typealias ExtrasHolder = dagger.hilt.android.internal.managers.SavedStateHandleHolder
