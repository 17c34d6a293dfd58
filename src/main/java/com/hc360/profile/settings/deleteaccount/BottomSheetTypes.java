/*
 * Four sheet kinds; NONE is declared first, so its ordinal is zero.
 */
package com.hc360.profile.settings.deleteaccount;

public  enum BottomSheetTypes {
    NONE,
    CONFIRM_DELETE_ACCOUNT,
    DELETE_ACCOUNT_FAILED,
    DATE_PICKER_WHEELS;

}
