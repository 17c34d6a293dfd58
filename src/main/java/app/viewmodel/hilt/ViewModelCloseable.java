/*
 * A Closeable that clears its ListenerOwner on close, so close is subject to the same main-thread
 * check as clear.
 */
package app.viewmodel.hilt;

import java.io.Closeable;

public final class ViewModelCloseable implements Closeable {
    public final ListenerOwner listenerHolder;

    public ViewModelCloseable(ListenerOwner listenerOwner) {
        this.listenerHolder = listenerOwner;
    }

    @Override
    public final void close() {
        this.listenerHolder.clear();
    }
}
