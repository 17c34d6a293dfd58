package app.net.routing;

import app.net.RealChain;

import net.jalvovia.A_2;
import net.jalvovia.B_2;

import net.jalvovia.HttpResponse;

public final class RequestInterceptor implements B_2 {
    /**
     * Holds no state, so the one shared instance serves every chain.
     */
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public final HttpResponse intercept(A_2 chain) {
        RealChain realChain = (RealChain) chain;
        // Proceeds with a copy of the chain carrying the header-augmented request.
        return RealChain.copy(realChain, 0, realChain.request().addHeaders(realChain), null, 61).proceed(realChain.call());
    }
}
