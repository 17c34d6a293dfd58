package app.pathways

/**
 * What the all-pathways screen hands to its view model: a refresh (DefaultPathwayArgs) or a new
 * category filter (CategoriesFilter).
 */
abstract class PathwayArgs
