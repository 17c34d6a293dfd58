package com.hc360.myhealth.myhealthcheckscore.content

// No-op click handler used while the assessment is not available
internal val NotAvailableEmptyAction: () -> Unit = {}
