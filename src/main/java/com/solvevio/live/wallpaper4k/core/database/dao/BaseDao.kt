package com.solvevio.live.wallpaper4k.core.database.dao;

import c8.x_2;

import coroutines.context.e_2;

import h8.a_2;

import java.util.List;

import o8.c_2;

/**
 * Write contract shared by the entity DAOs. Each method returns either the COROUTINE_SUSPENDED
 * marker or a finished value, and gets its result later through the given continuation.
 */
public interface BaseDao<E> {

    Object insert(E entity, e_2<? super Long> continuation);

    Object insertAll(List<? extends E> list, e_2<? super x_2> continuation);

    Object insertAll(E[] entities, e_2<? super x_2> continuation);

    Object upsert(E entity, e_2<? super x_2> continuation);

    Object upsertAll(List<? extends E> list, e_2<? super x_2> continuation);

    Object upsertAll(E[] entities, e_2<? super x_2> continuation);

    Object update(E entity, e_2<? super x_2> continuation);

    Object update(List<? extends E> list, e_2<? super x_2> continuation);

    Object delete(E entity, e_2<? super x_2> continuation);

    Object withTransaction(c_2 block, e_2<? super x_2> continuation);

    public static final class DefaultImpls {
        /**
         * Runs block with the caller's continuation. A suspended block passes the marker through.
         * Otherwise any value it produced is replaced by x_2.a.
         */
        public static <E> Object withTransaction(BaseDao<E> baseDao, c_2 block, e_2<? super x_2> continuation) {
            Object invoke = block.invoke(continuation);
            return invoke == a_2.COROUTINE_SUSPENDED ? invoke : x_2.a;
        }
    }
}
