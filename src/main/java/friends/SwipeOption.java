/*
 * Defines two shared, stateless SwipeOption friend-action instances, FIRST and SECOND.
 */
package friends;

public final class SwipeOption extends FriendAction {
    public static final SwipeOption FIRST = new SwipeOption();
    public static final SwipeOption SECOND = new SwipeOption();
}
