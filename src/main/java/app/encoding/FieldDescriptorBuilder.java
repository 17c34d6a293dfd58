/*
 * Collects an optional ProtoField annotation and builds a FieldDescriptor from it. The properties
 * map is created only on the first setAnnotation call, and the annotation is stored under the
 * ProtoField class key.
 */
package app.encoding;

import app.protobuf.CameraUpdate;
import app.protobuf.ProtoField;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builder for {@link FieldDescriptor}. */
public final class FieldDescriptorBuilder {
    private final String name;

    private Map<Class<?>, Object> properties = null;

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    /** Builds the {@link FieldDescriptor}. */
    public final FieldDescriptor build() {
        // The map is copied and wrapped as unmodifiable, so later setAnnotation calls do not
        // change descriptors that were already built. With no annotation, the descriptor gets an
        // empty map.
        return new FieldDescriptor(
                name,
                properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /** Adds a {@link ProtoField} annotation descriptor. */
    public final void setAnnotation(CameraUpdate annotation) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        // The key is fixed, so a second call replaces the earlier annotation.
        properties.put(ProtoField.class, annotation);
    }

}
