/*
 * Builds the two-level memory cache wrapped by CompositeMemoryCache. The weak level is created
 * first because the strong level is constructed with it. The strong level is size-bounded only
 * when strong references are enabled and the computed byte budget is positive; otherwise a
 * pass-through cache is used.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.getSystemService
import app.lru.LruMemoryCache

class MemoryCacheFactory(
    private val context: Context
) {

    private var strongReferencesEnabled = true
    private var weakReferencesEnabled = true
    private var maxSizeBytes = 0
    /**
     * Fraction of the app's memory class given to the strong cache: 0.15 on low-RAM devices,
     * otherwise 0.2, which is also used when the service lookup throws.
     */
    private var maxSizePercent = getDefaultCachePercent(context)

    fun create(): CompositeMemoryCache {
        // Create the weak memory cache.
        val weakMemoryCache = if (weakReferencesEnabled) {
            WeakReferenceMemoryCache()
        } else {
            LruMemoryCache(12)
        }

        // Create the strong memory cache.
        val strongMemoryCache = if (strongReferencesEnabled) {
            val maxSize = computeCacheSizeBytes()
            if (maxSize > 0) {
                SizedMemoryCache(maxSize, weakMemoryCache)
            } else {
                PassThroughMemoryCache(weakMemoryCache)
            }
        } else {
            PassThroughMemoryCache(weakMemoryCache)
        }

        return CompositeMemoryCache(strongMemoryCache, weakMemoryCache)
    }

    private fun computeCacheSizeBytes(): Int {
        // A positive percent overrides maxSizeBytes. With 0.2 and a 256 MB class, 0.2 × 256 × 1024
        // × 1024 = 53,687,091.2, which is truncated to 53,687,091 bytes.
        return if (maxSizePercent > 0) {
            (maxSizePercent * context.getMemoryClass() * 1024 * 1024).toInt()
        } else {
            maxSizeBytes
        }
    }

    private fun Context.getMemoryClass(): Int {
        return try {
            val am = getSystemService<ActivityManager>()!!
            // Apps that declare a large heap get the larger per-app memory limit.
            if ((applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                am.largeMemoryClass
            } else {
                am.memoryClass
            }
        } catch (error: Exception) {
            // Default memory class (in MB) when the system service is unavailable.
            256
        }
    }

    private fun getDefaultCachePercent(context: Context): Double {
        return try {
            if (context.getSystemService<ActivityManager>()!!.isLowRamDevice) {
                0.15
            } else {
                0.2
            }
        } catch (error: Exception) {
            0.2
        }
    }
}
