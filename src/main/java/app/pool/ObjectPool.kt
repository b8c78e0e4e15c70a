/*
 * A fixed-capacity LIFO stack of reusable instances: release pushes onto the array and acquire
 * pops the most recently released one. The filled slots always occupy indices 0 until size. Only
 * release checks mode, and only to decide whether to scan for an instance that is already pooled;
 * releaseAll never scans.
 */
package app.pool

internal class ObjectPool<T : Any>(maxPoolSize: Int, private val mode: Int) {
    private val pool: Array<Any?>
    var size = 0
        private set

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    fun acquire(): T? {
        if (size > 0) {
            size--
            val instance = pool[size]
            // Clearing the slot means the pool no longer references an instance it has handed out.
            pool[size] = null
            return instance as T?
        }
        // An empty pool returns null, so the caller must create its own instance.
        return null
    }

    fun release(instance: T): Boolean {
        // Only modes other than 0 and 1 reject an instance that is already pooled.
        if (mode != 0 && mode != 1) {
            for (i in 0 until size) {
                if (pool[i] === instance) {
                    throw IllegalStateException("Already in the pool!")
                }
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // When the pool is full the instance is not stored, and the caller keeps it.
        return false
    }

    fun releaseAll(limit: Int, instances: Array<T>) {
        var count = limit
        if (count > instances.size) {
            count = instances.size
        }
        var i = 0
        // Only the first min(limit, instances.size) entries are considered, and any that arrive
        // once the pool is full are dropped without notice.
        while (i < count) {
            val instance = instances[i]
            if (size < pool.size) {
                pool[size] = instance
                size++
            }
            i++
        }
    }
}
