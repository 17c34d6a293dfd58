/*
 * Base for components that need a one-time initialize step; it tracks that step with a flag and
 * tells the host when the component is created and when it is initialized.
 */
package app.measurement;

public abstract class InitializingComponent extends ComponentBase {
    private boolean initialized;

    public InitializingComponent(ComponentHost host) {
        super(host);
        this.host.onComponentCreated();
    }

    public final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // onInitialize runs before the host is told and before the flag is set. If it throws, the
        // component stays uninitialized and initialize may be called again.
        onInitialize();
        host.onComponentInitialized();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public abstract void onInitialize();

    // Does not notify the host on creation.
    public InitializingComponent(ComponentHost host, int flags) {
        super(host);
    }
}
