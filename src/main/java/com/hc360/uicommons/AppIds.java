/*
 * Two app identifiers, each bound to a fixed market id string returned by getMarketId.
 */
package com.hc360.uicommons;

public enum AppIds {
    MyCare360("com.hc360.mycare360"),
    HealtchCheck360("com.hc360.myhc360plus");

    private  final String marketId;

    public final String getMarketId() {
        return this.marketId;
    }

    AppIds(String marketId) {
        this.marketId = marketId;
    }
}
