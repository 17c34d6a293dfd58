/*
 * Shows one image full screen inside a bottom-sheet dialog. onCreateView builds a Compose view
 * with the status bar and MediaContent for the url navigation argument. onCreateDialog attaches a
 * show listener to the dialog.
 */
package com.hc360.uicommons.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hc360.uicommons.components.AppStatusBar
import com.hc360.uicommons.extensions.composeView
import app.compat.BottomSheetShowListener
import fullscreen.ImageFullScreenFragmentArgs

class ImageFullScreenFragment : Hilt_ImageFullScreenFragment() {

    /**
     * Read lazily from the fragment's arguments; navArgs throws if they are missing when first
     * accessed.
     */
    private val args: ImageFullScreenFragmentArgs by navArgs()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        this.composeView {
            AppStatusBar()
            MediaContent(
                url = args.url,
                onBackIconClick = { requireActivity().onBackPressed() })
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                return super.onCreateDialog(savedInstanceState).apply {
                      // The cast holds because BottomSheetDialogFragment.onCreateDialog returns a
                      // BottomSheetDialog.
                      this.setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
                }
    }
}
