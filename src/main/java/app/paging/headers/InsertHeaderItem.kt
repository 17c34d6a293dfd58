/*
 * A transformer that puts one fixed FriendViewType in front of a PagingData stream as its header
 * item.
 */
package app.paging.headers

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import app.mapping.Transformer
import friends.ui.FriendViewType

data class InsertHeaderItem(private val newItem: FriendViewType) : Transformer<PagingData<FriendViewType>> {

    override fun transform(pagingData: PagingData<FriendViewType>): PagingData<FriendViewType> {
        return pagingData.insertHeaderItem(item = newItem)
    }

}
