/*
 * Provides one shared instance of a BaseEmailArgs subclass that adds no members.
 */
package app.emailverification;

public final class SingletonDestination extends BaseEmailArgs {
    public static final SingletonDestination INSTANCE = new SingletonDestination();
}
