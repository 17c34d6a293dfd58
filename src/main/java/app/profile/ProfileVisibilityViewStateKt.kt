package app.profile

/** Kotlin callers' form of ProfileVisibilityViewState.withLoading: the same visibility, [isLoading] replaced. */
fun ProfileVisibilityViewState.withLoading(isLoading: Boolean): ProfileVisibilityViewState =
    ProfileVisibilityViewState.withLoading(this, isLoading)
