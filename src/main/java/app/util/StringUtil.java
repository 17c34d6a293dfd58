package app.util;

/**
 * String helpers shared by the generated toString methods.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Returns prefix, then the number, then suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
