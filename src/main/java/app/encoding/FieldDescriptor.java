package app.encoding;

import app.protobuf.ProtoField;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Describes a field for mapping it to some data output format. */
public final class FieldDescriptor {
    private final String name;

    private final Map<Class<?>, Object> properties;

    /**
     * Keeps the given map as is; equals, hashCode and getAnnotation all read it.
     */
    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a field descriptor with the given name and no properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /** Gets the name of the field binding. */
    public final String getName() {
        return name;
    }

    /** Gets the {@link ProtoField} annotation descriptor if any exists or {@code null}. */
    public final Annotation getAnnotation() {
        // Returns null when no ProtoField entry exists. A stored value that is not an Annotation
        // fails here with ClassCastException.
        return (Annotation) properties.get(ProtoField.class);
    }

    /** Returns {@code true} if both field names and properties are equal. */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // A null name throws NullPointerException here and in hashCode.
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Matches equals: a name hashing to 1 with an empty map (hash 0) gives 31.
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
