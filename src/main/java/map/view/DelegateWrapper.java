/*
 * Holds one MapViewDelegate, which is first handed to StringResources.checkNotNull and then stored
 * for the wrapper's lifetime.
 */
package map.view;

import app.threading.StringResources;

import map.internal.MapViewDelegate;

public final class DelegateWrapper {
    private final MapViewDelegate delegate;

    public DelegateWrapper(MapViewDelegate delegate) {
        StringResources.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }
}
