/*
 * Declares one add overload per value kind: object, double, int, long and boolean. Each adds a
 * described field to an encoded entity and returns a context, so calls can be chained.
 */
package app.encoding;

import java.io.IOException;

/** Encoded entity with fields. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
