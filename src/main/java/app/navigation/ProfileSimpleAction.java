package app.navigation;

/**
 * Three stateless singletons. With no equals override, they differ only by identity.
 */
public final class ProfileSimpleAction extends ProfileEvent {
    public static final ProfileSimpleAction first = new ProfileSimpleAction();
    public static final ProfileSimpleAction second = new ProfileSimpleAction();
    public static final ProfileSimpleAction third = new ProfileSimpleAction();

    /** The names the profile screen and its view model use for the three actions above. */
    public static final ProfileSimpleAction Logout = first;
    public static final ProfileSimpleAction RefreshHealthTrackerConnection = second;
    public static final ProfileSimpleAction Reload = third;
    /** Sent when the screen resumes: the connected tracker may have changed meanwhile. */
    public static final ProfileSimpleAction DoCheckIn = RefreshHealthTrackerConnection;
}
