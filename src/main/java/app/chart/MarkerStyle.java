/*
 * Holds fixed settings for drawing markers at a list of chart points. The constructor takes a
 * color, a stroke, a size and a text style. A bit mask marks which stroke arguments were left out,
 * so their defaults apply. Text background and enter transition are not parameters. The getters
 * return the stored values.
 */
package app.chart;

import V.u_2;

import java.util.ArrayList;
import java.util.List;

import app.annotation.x_2;

public final class MarkerStyle {
    private final u_2 color;
    private final List<ChartPoint> points;
    private final float size;
    private final u_2 strokeColor;
    private final float strokeWidth;
    private final x_2 textStyle;
    private final u_2 textBackgroundColor;
    private final Pa.c_2 enterTransition;
    private final long enterTransitionDelay;

    public MarkerStyle(ArrayList points, u_2 color, u_2 strokeColor, float strokeWidth, float size, x_2 textStyle, int defaults) {
        // Bits 2 and 3 of defaults mean strokeColor and strokeWidth were left out
        u_2 selectedStrokeColor = (defaults & 4) != 0 ? null : strokeColor;
        // Example: defaults of 12 sets both bits, so the stroke color is null and the width is 1
        // whatever was passed. Defaults of 0 keeps both arguments. Bits other than 4 and 8 have no
        // effect.
        float selectedStrokeWidth = (defaults & 8) != 0 ? 1 : strokeWidth;
        this.points = points;
        this.color = color;
        this.strokeColor = selectedStrokeColor;
        this.strokeWidth = selectedStrokeWidth;
        this.size = size;
        this.textStyle = textStyle;
        // These three fields never come from arguments, so every instance has null here and a
        // delay of 0.
        textBackgroundColor = null;
        enterTransition = null;
        enterTransitionDelay = 0L;
    }

    public final u_2 getColor() {
        return color;
    }

    public final Pa.c_2 getEnterTransition() {
        return enterTransition;
    }

    public final long getEnterTransitionDelay() {
        return enterTransitionDelay;
    }

    public final List getPoints() {
        return points;
    }

    public final float getSize() {
        return size;
    }

    public final u_2 getStrokeColor() {
        return strokeColor;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final u_2 getTextBackgroundColor() {
        return textBackgroundColor;
    }

    public final x_2 getTextStyle() {
        return textStyle;
    }
}
