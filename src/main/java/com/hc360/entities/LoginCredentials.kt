/*
 * Parcelable username and password pair; either field may be null.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginCredentials(val username: String?, val password: String?) : Parcelable
