/*
 * Adds one request header, chosen by mode, before passing the request down the chain.
 * MODE_LANGUAGE sends the default locale's language code as "language", and MODE_NONE forwards the
 * request untouched. Any other mode value sends "currentLocalTimestamp" with the current time
 * formatted by DateUtils.
 */
package app.network2

import com.hc360.core.DateUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Date
import java.util.Locale

class LanguageTimestampInterceptor(val mode: Int) : Interceptor {
    companion object {
        const val MODE_LANGUAGE = 0
        const val MODE_NONE = 1
    }

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        when (mode) {
            MODE_NONE -> {
                return chain.proceed(chain.request())
            }

            MODE_LANGUAGE -> {
                // The default locale is read again on every request, so a locale change takes
                // effect on the next call.
                val language: String = Locale.getDefault().language
                val request = chain.request()
                val requestBuilder = request.newBuilder()
                requestBuilder.addHeader("language", language)
                requestBuilder.url(request.url.newBuilder().build())
                return chain.proceed(requestBuilder.build())
            }

            else -> {
                val request = chain.request()
                val requestBuilder = request.newBuilder()
                requestBuilder.addHeader("currentLocalTimestamp", DateUtils.format(Date()))
                return chain.proceed(requestBuilder.build())
            }
        }
    }
}
