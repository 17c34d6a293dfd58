/*
 * Supplies seven float constants, 4 through 48, set once in a static initializer and read only
 * through static getters. The class is abstract and has no instance members, so callers use it
 * without creating an instance. Each (float) cast turns an int literal into the exactly equal
 * float, for example 12 becomes 12.0f.
 */
package app.theme;

public abstract class Dimens {
    private static final float dp_4;
    private static final float dp_8;
    private static final float dp_12;
    private static final float dp_16;
    private static final float dp_24;
    private static final float dp_32;
    private static final float dp_48;

    static {
        dp_4 = (float) 4;
        dp_8 = (float) 8;
        dp_12 = (float) 12;
        dp_16 = (float) 16;
        dp_24 = (float) 24;
        dp_32 = (float) 32;
        dp_48 = (float) 48;
    }

    public static float getDp12() {
        return dp_12;
    }

    public static float getDp16() {
        return dp_16;
    }

    public static float getDp24() {
        return dp_24;
    }

    public static float getDp32() {
        return dp_32;
    }

    public static float getDp4() {
        return dp_4;
    }

    public static float getDp48() {
        return dp_48;
    }

    public static float getDp8() {
        return dp_8;
    }
}
