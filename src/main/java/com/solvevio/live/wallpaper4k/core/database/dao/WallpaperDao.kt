package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.paging.PagingSource;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import o8.c_2;

/**
 * Wallpaper DAO on top of BaseDao. The PagingSource factories and getWallpapersByMenuList return
 * their results directly. getWallpapersByMenuList blocks the calling thread.
 */
public interface WallpaperDao extends BaseDao<WallpaperEntity> {
    Object getAll(Continuation<? super List<WallpaperEntity>> $completion);

    Object findById(long id, Continuation<? super WallpaperEntity> $completion);

    Object getFavoriteList(Continuation<? super List<WallpaperEntity>> $completion);

    PagingSource<Integer, WallpaperEntity> getFavoriteWallpaper();

    PagingSource<Integer, WallpaperEntity> getWallpaperByCategoryId(long categoryId);

    PagingSource<Integer, WallpaperEntity> getWallpapersByMenu(String menu);

    List<WallpaperEntity> getWallpapersByMenuList(String menu);

    Object getByTag(String s, Continuation<? super List<WallpaperEntity>> $completion);

    Object toggleFavorite(long wallpaperId, Continuation<? super Unit> $completion);

    public static final class DefaultImpls {
        /**
         * COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends. Any other result
         * means the base call already finished, and its value is replaced by Unit.
         */
        public static Object withTransaction(WallpaperDao $this, c_2 cursorMapper, Continuation<? super Unit> $completion) {
            Object withTransaction = BaseDao.DefaultImpls.withTransaction($this, cursorMapper, $completion);
            if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return withTransaction;
            }
            return Unit.INSTANCE;
        }
    }
}
