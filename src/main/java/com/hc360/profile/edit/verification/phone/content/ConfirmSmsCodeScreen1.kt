package com.hc360.profile.edit.verification.phone.content

// Default back handler of the SMS code confirmation screen: does nothing.
internal val confirmSmsCodeDefaultOnBack: () -> Unit = {}
