/*
 * Holds a stroke's color and width for a chart, plus a brush and an enter transition that are
 * always null.
 */
package app.chart;

import V.u_2;

public final class StrokeStyle2 {
    private final V.n_2 brush;
    private final u_2 color;
    private final float width;
    private final Pa.c_2 enterTransition;
    private final long enterTransitionDelay;

    public StrokeStyle2(u_2 color, int defaults) {
        // Bit 0 of defaults means the color argument was left out
        u_2 selectedColor = (defaults & 1) != 0 ? null : color;
        // Width is not a parameter, so every instance uses 2.
        float defaultWidth = 2;
        this.color = selectedColor;
        brush = null;
        width = defaultWidth;
        enterTransition = null;
        enterTransitionDelay = 0L;
    }

    public final V.n_2 getBrush() {
        return this.brush;
    }

    public final u_2 getColor() {
        return this.color;
    }

    public final Pa.c_2 getEnterTransition() {
        return this.enterTransition;
    }

    public final long getEnterTransitionDelay() {
        return this.enterTransitionDelay;
    }

    public final float getWidth() {
        return this.width;
    }
}
