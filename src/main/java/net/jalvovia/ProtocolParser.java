/*
 * Turns a protocol name into the matching OkHttp Protocol constant by comparing it with each
 * constant's string form. For example, "http/1.1" gives HTTP_1_1.
 */
package net.jalvovia;

import java.io.IOException;

import okhttp3.Protocol;

public final class ProtocolParser {
    /**
     * Matching is case-sensitive. A null argument throws NullPointerException at the first equals,
     * and a name that matches nothing throws IOException that includes the name.
     */
    public static Protocol parse(String protocolString) throws IOException {
        if (protocolString.equals(Protocol.HTTP_1_0.toString())) {
            return Protocol.HTTP_1_0;
        }
        if (protocolString.equals(Protocol.HTTP_1_1.toString())) {
            return Protocol.HTTP_1_1;
        }
        if (protocolString.equals(Protocol.H2_PRIOR_KNOWLEDGE.toString())) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocolString.equals(Protocol.HTTP_2.toString())) {
            return Protocol.HTTP_2;
        }
        if (protocolString.equals(Protocol.SPDY_3.toString())) {
            return Protocol.SPDY_3;
        }
        if (protocolString.equals(Protocol.QUIC.toString())) {
            return Protocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(protocolString));
    }
}
