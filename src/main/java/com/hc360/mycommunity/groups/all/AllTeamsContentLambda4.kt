/*
 * Fills the lazy list from paged team data: each loaded item becomes a TeamCard that is full
 * width, 240 dp tall and constrained to a 4:3 aspect ratio. Each card is wired to the captured
 * click and join callbacks, with its changed flags derived from the captured flags.
 */
package com.hc360.mycommunity.groups.all

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Team
import com.hc360.mycommunity.groups.components.TeamCard

internal class `AllTeamsFragmentKt$AllTeamsContent$4`(
    private val flags: Int,
    private val onTeamClick: (Team) -> Unit,
    private val onJoin: (Team) -> Unit,
    private val pagingItems: LazyPagingItems<Team>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null key means items are keyed by their position in the paged list.
        scope.items(pagingItems, null) { item: Team?, composer: Composer, _: Int ->
            val team = checkNotNull(item)
            // Modifiers apply in chain order, so the full width and the 240 dp height are set
            // before aspectRatio fits 4:3 within them.
            val modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .aspectRatio(1.3333334f)
                .fillMaxWidth()
            // Forwards the changed bits of both callbacks to the card
            TeamCard(
                team,
                this@`AllTeamsFragmentKt$AllTeamsContent$4`.onTeamClick,
                this@`AllTeamsFragmentKt$AllTeamsContent$4`.onJoin,
                modifier,
                composer,
                flags shr 6 and 0x70 or 0xc08 or (flags and 0x380)
            )
        }
    }
}
