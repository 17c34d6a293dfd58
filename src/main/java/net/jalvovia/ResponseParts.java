/*
 * Immutable pair of okhttp3 Headers and a RequestBody, set together in the constructor and read
 * back through getters.
 */
package net.jalvovia;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class ResponseParts {
    private final RequestBody body;
    private final Headers headers;

    /**
     * The constructor takes the headers first and the body second, which is the reverse of the
     * field order.
     */
    public ResponseParts(Headers headers, RequestBody body) {
        this.headers = headers;
        this.body = body;
    }

    public final RequestBody getBody() {
        return this.body;
    }

    public final Headers getHeaders() {
        return this.headers;
    }
}
