/*
 * Two shared instances, primary and secondary; the class adds no state and no equals override of
 * its own.
 */
package app.nicotine;

public final class NicotineFormSimpleEvent extends NicotineFormEvent {
    public static final NicotineFormSimpleEvent primary = new NicotineFormSimpleEvent();
    public static final NicotineFormSimpleEvent secondary = new NicotineFormSimpleEvent();
}
