/*
 * Empty interface used as the argument type of Interceptor.intercept.
 */
package net.jalvovia;

public interface Chain {
}
