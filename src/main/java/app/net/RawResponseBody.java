/*
 * A ResponseBody that returns a fixed content length and an already open BufferedSource. The
 * content type is kept as a raw string and is parsed only when asked for.
 */
package app.net;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RawResponseBody extends ResponseBody {
    private final long contentLength;
    private final String contentTypeString;
    private final BufferedSource source;

    public RawResponseBody(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        // A null string gives a null MediaType. Otherwise MediaType.parse runs on every call and
        // returns null for a malformed value.
        String str = this.contentTypeString;
        if (str != null) {
            return MediaType.parse(str);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
