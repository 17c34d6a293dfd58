/*
 * Presents a fixed media type, length and already-open BufferedSource as an okhttp3 ResponseBody,
 * answering contentType, contentLength and source from the values given at construction.
 */
package net.jalvovia;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StaticResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final MediaType mediaType;
    public final long length;

    public StaticResponseBody(MediaType mediaType, long length, BufferedSource body) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = body;
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        return this.length;
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        return this.mediaType;
    }

    /**
     * Every call returns the same source object, so bytes consumed by one reader are gone for the
     * next.
     */
    @Override // okhttp3.ResponseBody
    public final BufferedSource source() {
        return this.bodySource;
    }
}
