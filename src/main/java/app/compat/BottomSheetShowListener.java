/*
 * When the dialog is shown, finds the sheet's frame and sets its behavior to the expanded state,
 * so the sheet opens fully rather than partly.
 */
package app.compat;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
  public final BottomSheetDialog host;

  public BottomSheetShowListener(BottomSheetDialog host) {
    this.host = host;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    // Looks the view up on the stored host dialog, not on the dialog argument, using the Material
    // library's own sheet container id.
    final FrameLayout bottomSheet = host.findViewById(R.id.design_bottom_sheet);
    // BottomSheetBehavior.from requires the frame's layout params to hold a BottomSheetBehavior,
    // which the Material sheet container provides.
    final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }
}
