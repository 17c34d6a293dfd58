/*
 * Represents focus directions as int codes 1 to 8 and turns codes back into names. The static
 * getters return raw ints rather than FocusDirection objects, and a wrapped value's equality and
 * hash go by its code alone.
 */
package app.focus;

public final class FocusDirection {
    private static final int Down = 6;
    /**
     * Enter and In share 7, and Exit and Out share 8, so a code alone cannot tell those pairs
     * apart.
     */
    private static final int Enter = 7;
    private static final int Exit = 8;
    private static final int In = 7;
    private static final int Left = 3;
    private static final int Next = 1;
    private static final int Out = 8;
    private static final int Previous = 2;
    private static final int Right = 4;
    private static final int Up = 5;
    private final int value;

    /**
     * Takes any int without checking it; a code outside 1 to 8 is kept as is and later named
     * "Invalid FocusDirection".
     */
    public FocusDirection(int value) {
        this.value = value;
    }

    public static final int getDown() {
        return Down;
    }

    public static final int getEnter() {
        return Enter;
    }

    public static final int getExit() {
        return Exit;
    }

    public static final int getLeft() {
        return Left;
    }

    public static final int getNext() {
        return Next;
    }

    public static final int getPrevious() {
        return Previous;
    }

    public static final int getRight() {
        return Right;
    }

    public static final int getUp() {
        return Up;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * Tests the codes in order from Next to Exit, so 7 gives "Enter" and 8 gives "Exit", never In
     * or Out; nameOf(0), for example, gives "Invalid FocusDirection".
     */
    public static String nameOf(int value) {
        return areEqual(value, Next) ? "Next" : areEqual(value, Previous) ? "Previous" : areEqual(value, Left) ? "Left" : areEqual(value, Right) ? "Right" : areEqual(value, Up) ? "Up" : areEqual(value, Down) ? "Down" : areEqual(value, Enter) ? "Enter" : areEqual(value, Exit) ? "Exit" : "Invalid FocusDirection";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FocusDirection) && this.value == ((FocusDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a direction hashes to its code, for example
        // 6 for Down.
        return Integer.hashCode(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
