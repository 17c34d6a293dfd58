/*
 * Marker interface with no members of its own beyond extending k0.g_2.
 */
package app.focus;

public interface FocusTraversalMarker extends k0.g_2 {
}
