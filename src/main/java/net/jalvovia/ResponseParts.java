package net.jalvovia;

import net.jalvovia.O_2;

/**
 * Holds headers and body, both fixed at construction with no null check.
 */
public final class ResponseParts {
    private final O_2 body;
    private final Headers2 headers;

    public ResponseParts(Headers2 headers, O_2 body) {
        this.headers = headers;
        this.body = body;
    }

    public final O_2 getBody() {
        return this.body;
    }

    public final Headers2 getHeaders() {
        return this.headers;
    }
}
