package com.hc360.network.di

import android.content.Context
import app.network2.AppInputFields
import app.network2.FragmentComponentImpl
import app.network2.LanguageTimestampInterceptor
import coil.ImageLoader
import com.hc360.logger.BuildType
import h3.u_2
import net.jalvovia.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every call builds a new ImageLoader with its own OkHttpClient; nothing here caches or shares
 * them between calls.
 */
abstract class ImageLoaderProvider : Aa.a_2 {

    companion object {

        @JvmStatic
        fun createImageLoader(
            buildType: BuildType,
            context: Context,
            authTokenInterceptor: Interceptor,
        ): ImageLoader {
            // Image requests get the same auth header handling as other calls because the
            // interceptor passed in is added to this client.
            return ImageLoader.Builder(context).apply {
                e {
                    val builder = OkHttpClient.Builder().apply {
                        // Request and response bodies are logged outside release builds only
                        if (buildType != BuildType.RELEASE) {
                            a(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply { level = HttpLoggingInterceptor.Level.BODY })
                        }
                        // With only HTTP/1.1 listed, OkHttp never negotiates HTTP/2 for image
                        // requests.
                        protocols(listOf(Protocol.HTTP_1_1))
                        a(authTokenInterceptor)
                        a(LanguageTimestampInterceptor(2))
                        a(AppInputFields())
                        a(FragmentComponentImpl())
                    }

                    builder.build()
                }
                components {
                    add(u_2())
                }
            }.build()
        }
    }
}
