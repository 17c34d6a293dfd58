package net.jalvovia;

public interface Interceptor {
    /**
     * Returns the response for the chain it is given.
     */
    HttpResponse intercept(Chain chain);
}
