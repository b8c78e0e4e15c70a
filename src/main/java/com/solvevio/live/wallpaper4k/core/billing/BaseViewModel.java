package com.solvevio.live.wallpaper4k.core.billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

/**
 * Base for the billing view models. It keeps no state that subclasses can reach.
 */
public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        // These holders are created but not kept.
        new MutableLiveData();
        new MutableLiveData(EmptyList.INSTANCE);
    }
}
