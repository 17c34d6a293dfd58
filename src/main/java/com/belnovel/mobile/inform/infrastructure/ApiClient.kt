/*
 * Builds Retrofit services whose requests first pass through every interceptor in
 * apiAuthorizations. The Retrofit instance and its OkHttp client are built lazily on the first
 * createService call, which fixes baseUrl, the builder and the Gson settings from then on. A
 * single wrapper interceptor reads the map again on every request.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services for [baseUrl]. The authorizations in [apiAuthorizations] are applied to
 * each request as it goes out, so adding or removing one also affects services already created.
 */
class ApiClient(
    private var baseUrl: String,
    private val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder(),
    private val serializerBuilder: GsonBuilder = Serializer.gsonBuilder
) {
    /**
     * Keys are names, so adding under an existing name replaces that authorization. A
     * ConcurrentHashMap does not iterate in insertion order, so authorizations must not rely on
     * running in a given order.
     */
    val apiAuthorizations: MutableMap<String, Interceptor> = java.util.concurrent.ConcurrentHashMap()

    private val retrofit: Retrofit by lazy {
        val client = okHttpClientBuilder.addInterceptor { chain ->
            val auths = apiAuthorizations.values.toList()
            proceedThrough(auths, 0, chain, chain.request())
        }.build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
            .build()
    }

    /**
     * Runs auths[index] with a chain whose proceed moves on to index + 1, and once past the last
     * one the real chain proceeds. With A and B, A sees the original request, its proceed(r1)
     * hands r1 to B, and B's proceed(r2) sends r2. An empty list sends the request straight
     * through.
     */
    private fun proceedThrough(auths: List<Interceptor>, index: Int, chain: Interceptor.Chain, request: okhttp3.Request): okhttp3.Response {
        if (index == auths.size) return chain.proceed(request)
        val next = object : Interceptor.Chain by chain {
            override fun request() = request
            override fun proceed(request: okhttp3.Request) = proceedThrough(auths, index + 1, chain, request)
        }
        return auths[index].intercept(next)
    }

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        apiAuthorizations[authName] = authorization
        return this
    }

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
