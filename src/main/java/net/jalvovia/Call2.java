/*
 * Marker interface that extends Cloneable and declares no methods.
 */
package net.jalvovia;

public interface Call2 extends Cloneable {
}
