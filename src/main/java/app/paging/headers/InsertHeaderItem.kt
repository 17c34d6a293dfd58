package app.paging.headers

import androidx.paging.b_2
import app.mapping.Transformer
import app.paging.FriendListItem
import friends.ui.FriendViewType

data class InsertHeaderItem(private val newItem: FriendViewType) : Transformer<FriendListItem> {

    override fun transform(pagingData: FriendListItem): FriendListItem {
        // Equality and hashing depend only on newItem, since this is a data class.
        return b_2.c(pagingData, newItem)
    }

}
