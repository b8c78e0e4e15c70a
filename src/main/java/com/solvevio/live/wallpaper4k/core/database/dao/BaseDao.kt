package com.solvevio.live.wallpaper4k.core.database.dao

/**
 * Write contract shared by the entity DAOs. Each method returns either the COROUTINE_SUSPENDED
 * marker or a finished value, and gets its result later through the given continuation.
 */
interface BaseDao<E> {

    suspend fun insert(entity: E): Long

    suspend fun insertAll(items: List<E>)

    suspend fun insertAll(items: Array<E>)

    suspend fun upsert(entity: E)

    suspend fun upsertAll(items: List<E>)

    suspend fun upsertAll(items: Array<E>)

    suspend fun update(entity: E)

    suspend fun update(items: List<E>)

    suspend fun delete(entity: E)

    /**
     * Runs block with the caller's continuation. The implementations wrap this in a database
     * transaction, so the block's writes are committed together or not at all.
     */
    suspend fun withTransaction(block: suspend () -> Unit) {
        block()
    }
}
