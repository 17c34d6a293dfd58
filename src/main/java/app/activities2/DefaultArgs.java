/*
 * Exposes one shared DefaultArgs object, a UserInteraction subtype that declares no members of its
 * own.
 */
package app.activities2;

public final class DefaultArgs extends UserInteraction {
    public static final DefaultArgs INSTANCE = new DefaultArgs();
}
