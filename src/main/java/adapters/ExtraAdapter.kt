package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Added last to the app's Moshi: builds adapters by reflection for Kotlin classes that have no
 * generated adapter.
 */
object ExtraAdapter : JsonAdapter.Factory by KotlinJsonAdapterFactory()
