/*
 * Single-method contract that produces an okhttp3 Response from a Chain.
 */
package net.jalvovia;

public interface Interceptor {
    okhttp3.Response intercept(Chain chain);
}
