package categories

import com.hc360.entities.ContentCategoryEditable

/** The picker's toggle of one category: the category with its new selection. */
data class CategoryUpdate(val category: ContentCategoryEditable)
