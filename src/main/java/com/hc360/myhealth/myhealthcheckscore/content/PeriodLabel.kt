/*
 * Dropdown label function that returns a period's period text, or an empty string for null.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.PeriodRecord

internal val PeriodLabel: @Composable (PeriodRecord?) -> String = { period -> period?.period ?: "" }
