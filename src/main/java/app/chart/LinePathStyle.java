/*
 * Holds fixed settings for drawing a line path over a list of chart points. The caller supplies
 * the points, width and corner radius. The constructor builds the two colors itself and sets text
 * style, text background and enter transition to null with a zero delay. The getters only return
 * these fields.
 */
package app.chart;

import V.u_2;

import java.util.ArrayList;
import java.util.List;

import app.annotation.x_2;

public final class LinePathStyle {
    private final List<u_2> colors;
    private final List<ChartPoint> points;
    private final float width;
    private final float borderRadius;
    private final x_2 textStyle;
    private final u_2 textBackgroundColor;
    private final Pa.c_2 enterTransition;
    private final long enterTransitionDelay;

    /**
     * The points list is stored as passed, with no copy, so later changes by the caller show
     * through getPoints.
     */
    public LinePathStyle(ArrayList points, float width, float borderRadius) {
        // Both entries come from the same expression, new u_2(u_2.c()), so the caller cannot pick
        // colors here.
        colors = Ca.o_2.O(new u_2[]{new u_2(u_2.c()), new u_2(u_2.c())});
        this.points = points;
        this.width = width;
        this.borderRadius = borderRadius;
        textStyle = null;
        textBackgroundColor = null;
        enterTransition = null;
        enterTransitionDelay = 0L;
    }

    public final float getBorderRadius() {
        return borderRadius;
    }

    public final List getColors() {
        return colors;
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

    public final u_2 getTextBackgroundColor() {
        return textBackgroundColor;
    }

    public final x_2 getTextStyle() {
        return textStyle;
    }

    public final float getWidth() {
        return width;
    }
}
