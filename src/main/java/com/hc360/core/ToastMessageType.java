/*
 * Four toast kinds; ordinals follow declaration order, Reward 0 through Warning 3.
 */
package com.hc360.core;

public enum ToastMessageType {
    Reward,
    Confirmation,
    Error,
    Warning;

    ToastMessageType() {
    }
}
