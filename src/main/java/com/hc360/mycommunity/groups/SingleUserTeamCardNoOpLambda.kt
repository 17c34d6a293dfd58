/*
 * A UUID callback that does nothing with its argument when called.
 */
package com.hc360.mycommunity.groups

import java.util.UUID

object SingleUserTeamCardNoOpLambda : Function1<UUID, Unit> {
    override fun invoke(it: UUID) {
    }
}
