/*
 * Declares writes of a single string or boolean value, each returning a context for chaining.
 */
package app.encoding;

import java.io.IOException;

/** Context for encoding primitive fields. */
public interface ValueEncoderContext {
    ValueEncoderContext writeString(String value) throws IOException;

    ValueEncoderContext writeBoolean(boolean value) throws IOException;

}
