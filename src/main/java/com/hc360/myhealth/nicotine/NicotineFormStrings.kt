package com.hc360.myhealth.nicotine

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.threading.StringResources

/** The text of a string resource, read in composition. */
@Composable
internal fun StringResources.getString(@StringRes id: Int): String = stringResource(id)
