/*
 * Reads try the strong cache first and then the weak cache, writes go only to the strong cache,
 * and trimming is forwarded to both levels.
 */
package app.memory

import coil.memory.MemoryCache

class CompositeMemoryCache(
    private val strongMemoryCache: StrongMemoryCache,
    private val weakMemoryCache: WeakMemoryCache
) {

    fun get(key: MemoryCache.Key): CacheValue? {
        return strongMemoryCache.get(key) ?: weakMemoryCache.get(key)
    }

    fun set(key: MemoryCache.Key, value: CacheValue) {
        // toMap builds new maps, so later changes to the caller's key or value extras do not alter
        // the stored entry.
        strongMemoryCache.set(key.copy(extras = key.extras.toMap()), value.bitmap, value.extras.toMap())
    }

    fun trimMemory(level: Int) {
        strongMemoryCache.trimMemory(level)
        weakMemoryCache.trimMemory(level)
    }
}
