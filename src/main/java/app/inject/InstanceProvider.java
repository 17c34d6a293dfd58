package app.inject;

/**
 * A provider of one fragment's assisted factory, as FragmentComponentImpl holds them.
 */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
