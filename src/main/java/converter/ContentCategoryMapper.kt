package converter

import com.hc360.entities.ContentCategory
import com.hc360.openapi.data.ContentCategoryDTO

/**
 * A category as the app shows it; it starts unselected.
 */
fun ContentCategoryDTO.toContentCategory(): ContentCategory = ContentCategory(
    id = id,
    name = name,
    selected = false,
    isPrimary = isPrimary,
    color = color,
)
