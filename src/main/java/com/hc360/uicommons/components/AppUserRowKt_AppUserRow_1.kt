package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import com.hc360.entities.UserStatus
internal class AppUserRowKt_AppUserRow_1(
    private val showMe: Boolean,
    private val colleagueStatus: UserStatus,
    private val initials: String,
    private val displayName: String,
    private val changed: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int): Unit {
        if ((flags and 0x51) == 0x10 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }

        // Each branch opens a group with its own E0 key, so AppAvatarMe and appAvatar stay apart
        // when showMe changes.
        if (showMe) {
            val composerImpl = composer as Composer
            composerImpl.E0(1012718654)

            val changedVal = changed
            // Same mask in both branches: bits 4–6 of changed move to 7–9, bits 10–12 stay, and
            // bits 7–9 move to 13–15.
            val combinedMask = ((changedVal shl 3) and 0x380) or (changedVal and 0x1C00) or (0xE000 and (changedVal shl 6))

            AppAvatarMe(
                null,
                0.0f,
                colleagueStatus,
                initials,
                displayName,
                0L,
                composerImpl,
                combinedMask,
                35
            )

            // Closes the group opened by E0 above, so the two calls must stay paired.
            composerImpl.J(false)
        } else {
            val composerImpl = composer as Composer
            composerImpl.E0(1012718850)

            val changedVal = changed
            val combinedMask = ((changedVal shl 3) and 0x380) or (changedVal and 0x1C00) or (0xE000 and (changedVal shl 6))

            appAvatar(
                null,
                0.0f,
                colleagueStatus,
                initials,
                displayName,
                null,
                0L,
                composerImpl,
                combinedMask,
                99
            )

            composerImpl.J(false)
        }
    }
}
