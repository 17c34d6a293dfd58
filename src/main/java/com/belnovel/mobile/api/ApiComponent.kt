/*
 * Supplies one shared OkHttp client and Retrofit instance through the Default companion, each
 * built lazily on first access and then reused. Reading retrofit also builds httpClient, since
 * Retrofit is wired to it.
 */
package com.belnovel.mobile.api

import okhttp3.Interceptor.Chain as RealChain
import com.belnovel.common.GsonUtil
import com.belnovel.mobile.BelnovelApiLogger
import okhttp3.OkHttpClient as HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import okhttp3.Request.Builder as RequestBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface ApiComponent {

    val httpClient: HttpClient
    val retrofit: Retrofit

    companion object Default : ApiComponent {

        override val httpClient by lazy {
            val builder = HttpClientBuilder()
            // With automatic following off, the interceptor below receives 3xx responses itself
            // instead of OkHttp resolving them first.
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            // Redirects are followed once by hand, using the Location header of the response
            builder.addInterceptor { chain ->
                val realChain = chain as RealChain
                val request = realChain.request()
                val response = realChain.proceed(realChain.request())
                if (response.isRedirect) {
                    // The redirect response's body is released before a second proceed; its
                    // headers stay readable afterwards.
                    response.close()
                    val location = response.header("Location")
                    val target = if (location.isNullOrEmpty()) null else request.url.resolve(location)
                    if (target != null) {
                        val redirectBuilder = request.newBuilder()
                        redirectBuilder.url(target)
                        // Only one hop is made: the method and body of the original request are
                        // kept, and a second redirect is returned as is.
                        return@addInterceptor realChain.proceed(redirectBuilder.build())
                    }
                }
                response
            }
            // Added after the redirect interceptor, so the logger sees both the original request
            // and the redirected one.
            builder.addInterceptor(BelnovelApiLogger())
            builder.build()
        }

        /**
         * The base URL property is read once, when retrofit is first accessed; later changes to it
         * have no effect.
         */
        override val retrofit by lazy {
            // The system property "belnovel.api.url" points the SDK at another server (the stand-in server in tests).
            Retrofit.Builder()
                .baseUrl(System.getProperty("belnovel.api.url", "https://mobile.api.example/v1/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .client(httpClient)
                .build()
        }
    }
}
