/*
 * Exposes the category list as a paged flow built entirely in the constructor from the fields of
 * the concrete CategoryRepositoryImpl. Any other CategoryRepository implementation fails with
 * ClassCastException.
 */
package com.solvevio.live.wallpaper4k.features.home.screens;

import kotlinx.coroutines.flow.FlowKt;

import app.ui.layout.DispatchLambda;

import app.paging.CategoryRemoteMediator;

import app.wallpaper.data.CategoryRepository;
import app.wallpaper.data.CategoryRepositoryImpl;

import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;

import app.coroutine.wrapper.CollectorFlow;

public final class CategoryViewModel extends ViewModel {

    public final Flow<androidx.paging.PagingData<com.solvevio.live.wallpaper4k.core.model.CategoryModel>> categories;

    public CategoryViewModel(CategoryRepository categoryRepository) {
        // Pages hold 10 items and there is no initial key. The RemoteMediator receives the
        // repository's service, category and remote-key DAOs, io dispatcher, the value 10 and the
        // fallback handler. flowOn moves the pager's upstream work onto the io dispatcher.
        this.categories = (Flow) FlowKt.flowOn(new CollectorFlow(new Pager(new PagingConfig(10), null, new CategoryRemoteMediator(((CategoryRepositoryImpl) categoryRepository).wallpaperService, ((CategoryRepositoryImpl) categoryRepository).categoryDao, ((CategoryRepositoryImpl) categoryRepository).categoryRemoteKeyDao, ((CategoryRepositoryImpl) categoryRepository).ioDispatcher, 10, ((CategoryRepositoryImpl) categoryRepository).fallbackDatabaseHandler), new DispatchLambda((CategoryRepositoryImpl) categoryRepository, 19)).getFlow(), 4), ((CategoryRepositoryImpl) categoryRepository).ioDispatcher);
    }
}
