/*
 * Loads drawables for text spans through a Coil image loader and records each started request so
 * that cancel can dispose it. load builds a request from the drawable's source and attaches a
 * CameraUpdate target. That target shares an AtomicBoolean with load, which decides whether the
 * returned handle is recorded. cancel removes the drawable's entry and disposes its handle if one
 * was recorded.
 */
package imageloading;

import app.measurement.DefaultCoilStore;

import drawables.DrawableLoader;
import drawables.LoadableDrawable;

import images.ImageLoaderService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import requests.LoadRequest;
import requests.RequestBuilder;
import requests.RequestHandle;

public final class CoilDrawableLoader extends DrawableLoader {
    /**
     * Maps each drawable to the handle of its pending request. Entries are removed on cancel.
     */
    private final Map<LoadableDrawable, RequestHandle> cache = new HashMap(2);
    private final CoilStore coilStore;
    private final ImageLoaderService imageLoader;

    public CoilDrawableLoader(DefaultCoilStore coilStore, coil.b_2 imageLoader) {
        this.coilStore = coilStore;
        this.imageLoader = imageLoader;
    }

    /**
     * Returns the live map itself rather than a copy, so changes made through it affect cancel.
     */
    public static Map getCache(CoilDrawableLoader loader) {
        return loader.cache;
    }

    @Override
    public final void cancel(LoadableDrawable drawable) {
        RequestHandle handle = this.cache.remove(drawable);
        if (handle != null) {
            this.coilStore.getClass();
            handle.dispose();
        }
    }

    @Override
    public final void load(LoadableDrawable drawable) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CameraUpdate target = new CameraUpdate(this, drawable, atomicBoolean);
        DefaultCoilStore store = (DefaultCoilStore) this.coilStore;
        RequestBuilder builder = new RequestBuilder(store.context);
        builder.setData(drawable.getSource());
        LoadRequest request = builder.build();
        RequestBuilder requestBuilder = LoadRequest.toBuilder(request);
        requestBuilder.setTarget(target);
        RequestHandle handle = ((coil.b_2) this.imageLoader).c(requestBuilder.build());
        // The same flag object is given to the target. If it is still false once the request is
        // started, it is set and the handle is stored. If it is already true, nothing is recorded
        // for this drawable.
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            this.cache.put(drawable, handle);
        }
    }
}
