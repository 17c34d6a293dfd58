/*
 * Five moods, each with a numeric value and two string resource ids, one for an icon and one for a
 * title. The values run from 1 to 5 in declaration order.
 */
package com.hc360.tracking.mood;

import com.hc360.tracking.R;

public enum Mood {
    HAPPY(1, R.string.mood_happy_icon, R.string.mood_happy),
    CONTENT(2, R.string.mood_content_icon, R.string.mood_content),
    MEH(3, R.string.mood_meh_icon, R.string.mood_meh),
    SAD(4, R.string.mood_sad_icon, R.string.mood_sad),
    ANGRY(5, R.string.mood_angry_icon, R.string.mood_angry);

    private final int iconRes;
    private final int titleRes;
    private final int value;

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The arguments are ordered value, iconRes, titleRes. For example, HAPPY gets value 1, which
     * equals its ordinal plus one.
     */
    private Mood(int value, int iconRes, int titleRes) {
        this.value = value;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
