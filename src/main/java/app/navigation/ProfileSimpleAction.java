package app.navigation;

/**
 * Three stateless singletons. With no equals override, they differ only by identity.
 */
public final class ProfileSimpleAction extends ProfileEvent {
    public static final ProfileSimpleAction first = new ProfileSimpleAction();
    public static final ProfileSimpleAction second = new ProfileSimpleAction();
    public static final ProfileSimpleAction third = new ProfileSimpleAction();
}
