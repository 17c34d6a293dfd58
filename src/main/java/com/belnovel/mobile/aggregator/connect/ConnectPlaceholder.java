/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.belnovel.mobile.aggregator.connect;

public final class ConnectPlaceholder {
}
