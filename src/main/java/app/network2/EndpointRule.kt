package app.network2

/**
 * An endpoint that a URL contains, for the given HTTP method or, with a null method, for any.
 */
data class EndpointRule(val method: String?, val path: String) {
    constructor(path: String) : this(null, path)
}
