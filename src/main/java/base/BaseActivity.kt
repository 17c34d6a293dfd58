package base

/**
 * The Hilt activity base under the name NavWrapperActivity uses.
 */
typealias BaseActivity = activity.BaseActivity
