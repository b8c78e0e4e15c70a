package com.solvevio.live.wallpaper4k.core.database.dao;

import C8.h_2;

import androidx.paging.PagingSource;

import c8.x_2;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import coroutines.context.e_2;

import h8.a_2;

import java.util.List;

import o8.c_2;

public interface CategoryDao extends BaseDao<CategoryEntity> {
    Object deleteAll(e_2<? super x_2> continuation);

    Object getAll(e_2<? super List<CategoryEntity>> continuation);

    Object getByTag(String tag, e_2<? super List<CategoryEntity>> continuation);

    /**
     * Returns pages of all categories. The implementations order the rows by name.
     */
    PagingSource<Integer, CategoryEntity> getCategories();

    h_2 getCategoryById(long categoryId);

    /**
     * Runs on the calling thread. The implementations reject a call made inside a suspending
     * transaction.
     */
    void removeAllCategories();

    public static final class DefaultImpls {
        public static Object withTransaction(CategoryDao categoryDao, c_2 block, e_2<? super x_2> continuation) {
            // Delegates to the base default and repeats its marker check, so a finished block
            // still yields x_2.a.
            Object withTransaction = BaseDao.DefaultImpls.withTransaction(categoryDao, block, continuation);
            return withTransaction == a_2.COROUTINE_SUSPENDED ? withTransaction : x_2.a;
        }
    }
}
