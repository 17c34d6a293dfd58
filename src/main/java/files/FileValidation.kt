package files

import android.util.Size

/**
 * Whether a picked image may be used: its dimensions must not be negative. The pickers that know
 * no dimensions pass Size(0, 0), which is accepted.
 */
fun isFilePathValid(size: Size): Boolean = size.width >= 0 && size.height >= 0
