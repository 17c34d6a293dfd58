package app.pathways;

/**
 * Shared single instance of a PathwayArgs subclass that declares no members.
 */
public final class DefaultPathwayArgs extends PathwayArgs {
    public static final DefaultPathwayArgs instance = new DefaultPathwayArgs();
}
