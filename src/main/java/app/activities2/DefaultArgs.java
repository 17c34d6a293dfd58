package app.activities2;

public final class DefaultArgs extends BaseArgs {
    /**
     * Shared single instance; this class declares no fields of its own.
     */
    public static final DefaultArgs INSTANCE = new DefaultArgs();
}
