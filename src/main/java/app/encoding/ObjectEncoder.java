package app.encoding;

import java.io.IOException;

/** Writes Java objects to an underlying data format. */
public interface ObjectEncoder {
    /**
     * Writes the given object to the given context.
     */
    void encode(Object obj, Object ctx) throws IOException;
}
