package formatting

/** Fills a size hint template such as "%1$d x %2$d px" with a width and a height. */
fun formatDimensions(template: String, width: Int, height: Int): String = String.format(template, width, height)
