/*
 * Builds the Coil image loader the app uses, backed by its own OkHttp client. The caller passes
 * the build type, an Android context and an auth interceptor. The client adds body logging outside
 * release builds, offers only HTTP/1.1, and runs the request interceptors in a fixed order before
 * each image fetch. An added SVG decoder lets vector images decode alongside bitmaps.
 */
package com.hc360.network.di

import android.content.Context
import app.network2.CacheControlInterceptor
import app.network2.ClientIdInterceptor
import app.network2.LanguageTimestampInterceptor
import coil.ImageLoader
import com.hc360.logger.BuildType
import coil.decode.SvgDecoder
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

abstract class ImageLoaderProvider : Provider<ImageLoader> {

    companion object {

        @JvmStatic
        fun provideCoilImageLoader(
            buildType: BuildType,
            context: Context,
            authTokenInterceptor: Interceptor,
        ): ImageLoader {
            return ImageLoader.Builder(context).apply {
                // This lambda gives Coil the client it uses for every network image request.
                okHttpClient {
                    val builder = OkHttpClient.Builder().apply {
                        // Request and response bodies are logged outside release builds only
                        if (buildType != BuildType.RELEASE) {
                            addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply { level = HttpLoggingInterceptor.Level.BODY })
                        }
                        // Only HTTP/1.1 is offered, so the client never negotiates HTTP/2.
                        protocols(listOf(Protocol.HTTP_1_1))
                        // Application interceptors run in the order they were added, so the
                        // caller's auth interceptor sees each request before the three
                        // interceptors that follow it.
                        addInterceptor(authTokenInterceptor)
                        addInterceptor(LanguageTimestampInterceptor(2))
                        addInterceptor(ClientIdInterceptor())
                        addInterceptor(CacheControlInterceptor())
                    }

                    builder.build()
                }
                components {
                    add(SvgDecoder.Factory())
                }
            }.build()
        }
    }
}
