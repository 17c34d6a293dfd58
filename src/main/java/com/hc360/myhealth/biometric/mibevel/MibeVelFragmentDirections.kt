package com.hc360.myhealth.biometric.mibevel

import androidx.navigation.NavDirections
import app.navigation.actions2.ImageFullScreenAction

/**
 * Where the physician form screen navigates: the full-screen view of an uploaded image.
 */
object MibeVelFragmentDirections {
    fun toImageFullScreenDialogFragment(url: String): NavDirections = ImageFullScreenAction(url)
}
