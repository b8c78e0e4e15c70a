package com.solvevio.live.wallpaper4k.core.database.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.PagingSource;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The parameter orders differ: getByQuery takes categoryId before filter, while deleteBy takes
 * filter before categoryId. Callers must not reuse one argument order for both.
 */
public interface GetWallpaperDao extends BaseDao<GetWallpaperEntity> {
    PagingSource<Integer, WallpaperEntity> getByQuery(String queryOrder, long categoryId, String filter, String keyword);

    Flow getMenuWithWallpapersView();

    Object getAll(Continuation<? super List<GetWallpaperEntity>> continuation);

    Object deleteBy(String queryOrder, String filter, long categoryId, String keyword, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    final class DefaultImpls {
        public static Object withTransaction(GetWallpaperDao dao, Function1 block, Continuation<? super Unit> continuation) {
            Object result = BaseDao.DefaultImpls.withTransaction(dao, block, continuation);
            // COROUTINE_SUSPENDED is returned as is, so the caller suspends. Any other result from
            // BaseDao is discarded and replaced with Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}
