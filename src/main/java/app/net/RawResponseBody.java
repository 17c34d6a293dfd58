package app.net;

import net.jalvovia.C_2;
import net.jalvovia.V_2;

import ob.G_2;
import ob.l_2;

public final class RawResponseBody extends V_2 {
    private final long contentLength;
    private final String contentTypeString;
    private final l_2 source;

    /**
     * The source is kept as passed and returned unchanged by source(). The length is not checked
     * against it.
     */
    public RawResponseBody(String contentTypeString, long contentLength, G_2 source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final C_2 contentType() {
        String str = this.contentTypeString;
        if (str != null) {
            // Parsed on every call, not cached. A null string means no content type is reported.
            return Ra.a_2.X(str);
        }
        return null;
    }

    @Override
    public final l_2 source() {
        return this.source;
    }
}
