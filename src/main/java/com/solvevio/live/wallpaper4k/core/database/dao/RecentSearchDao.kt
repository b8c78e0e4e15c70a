package com.solvevio.live.wallpaper4k.core.database.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface RecentSearchDao extends BaseDao<RecentSearchEntity> {

    Flow getAllRecentSearches();

    Object removeByKeyword(String keyword, Continuation<? super Unit> continuation);

    Object removeAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<RecentSearchEntity>> continuation);

    final class DefaultImpls {
        /**
         * COROUTINE_SUSPENDED passes straight through so the caller suspends. Any completed result
         * from BaseDao is dropped and Unit is returned in its place.
         */
        public static Object withTransaction(RecentSearchDao dao, Function1 block, Continuation<? super Unit> continuation) {
            Object result = BaseDao.DefaultImpls.withTransaction(dao, block, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}
