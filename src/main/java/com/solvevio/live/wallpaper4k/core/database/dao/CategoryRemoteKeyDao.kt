package com.solvevio.live.wallpaper4k.core.database.dao;

import c8.x_2;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import coroutines.context.e_2;

import h8.a_2;

import java.util.List;

import o8.c_2;

/**
 * Remote paging keys, one per sort value. getAll blocks on the calling thread, while the other
 * reads and writes take a continuation.
 */
public interface CategoryRemoteKeyDao extends BaseDao<CategoryRemoteKey> {
    Object deleteAll(e_2<? super x_2> continuation);

    Object deleteByQuery(String query, e_2<? super x_2> continuation);

    List<CategoryRemoteKey> getAll();

    /**
     * Looks up the key whose sort column equals query.
     */
    Object getByQuery(String query, e_2<? super CategoryRemoteKey> continuation);

    public static final class DefaultImpls {
        /**
         * Same marker check as BaseDao: a finished block yields x_2.a.
         */
        public static Object withTransaction(CategoryRemoteKeyDao categoryRemoteKeyDao, c_2 block, e_2<? super x_2> continuation) {
            Object withTransaction = BaseDao.DefaultImpls.withTransaction(categoryRemoteKeyDao, block, continuation);
            return withTransaction == a_2.COROUTINE_SUSPENDED ? withTransaction : x_2.a;
        }
    }
}
