/*
 * A single shared interceptor that copies the chain with the request after addHeaders, then
 * proceeds along that copy for the same call.
 */
package app.net.routing;

import app.net.RealChain;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealChain realChain = (RealChain) chain;
        return RealChain.copy(realChain, 0, realChain.request().addHeaders(realChain), null, 61).proceed(realChain.call());
    }
}
