package com.hc360.openapi.data;

import companions.PointCapUISelectDTOCompanion;

import V9.r_2;
import V9.w_2;

@w_2(generateAdapter = false)
public enum PointCapUISelectDTO {

    @r_2(name = "rewards_page")
    RewardsPage("rewards_page"),
    @r_2(name = "content_page")
    ContentPage("content_page"),
    /**
     * None is a real constant with the string "none", distinct from a null field; toString returns
     * that string.
     */
    @r_2(name = "none")
    None("none");

    private final String value;
    public static final PointCapUISelectDTOCompanion Companion = new PointCapUISelectDTOCompanion();

    private PointCapUISelectDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
