package com.hc360.tracking.mood;

public enum Mood {
    /**
     * Arguments are value, iconRes, titleRes in that order. Value runs 1 to 5 from HAPPY to ANGRY,
     * so value equals ordinal() + 1.
     */
    HAPPY(1, 2131952356, 2131952355),
    CONTENT(2, 2131952348, 2131952347),
    MEH(3, 2131952350, 2131952349),
    SAD(4, 2131952346, 2131952345),
    ANGRY(5, 2131952354, 2131952353);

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

    private Mood(int value, int iconRes, int titleRes) {
        this.value = value;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
