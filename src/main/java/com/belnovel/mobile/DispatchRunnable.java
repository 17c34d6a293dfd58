/*
 * Packs a deferred call to one of several static dispatch methods into a Runnable so it can be
 * handed to an executor. The int type picks the target, and owner, payload and extra are cast to
 * that target's parameter types when run() executes.
 */
package com.belnovel.mobile;

import android.graphics.Bitmap;

import com.belnovel.mobile.inform.models.InformRecord;
import com.belnovel.mobile.record.Record;

import java.util.List;

import retrofit2.Response;

public final class DispatchRunnable implements java.lang.Runnable {
    public final int type;
    public final java.io.Serializable payload;
    public final java.lang.Object owner;
    public final java.lang.Object extra;

    public DispatchRunnable(java.lang.Object owner, java.io.Serializable payload, java.lang.Object extra, int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @java.lang.Override()
    public final void run() {
        // The casts are unchecked until run time, so a type code paired with the wrong objects
        // throws ClassCastException on the executor's thread, not on the thread that built this
        // object.
        switch (this.type) {
            case 0:
            {
                SessionImpl.dispatchError((SessionListener) this.owner, (Record) this.payload, (Throwable) this.extra);
                return;
            }
            // SessionQueue.onError posts this case on the callback executor, so the listener's
            // onError runs there.
            case 1:
            {
                SessionQueue.dispatchListenerError((SessionQueue) this.owner, (Record) this.payload, (Throwable) this.extra);
                return;
            }
            case 2:
            {
                SessionV2.dispatchUserChange((SessionV2) this.owner, (User) this.payload, (List) this.extra);
                return;
            }
            // WorkManagerQueue.queueRecord posts this case on the background executor; the Bitmap
            // may be null when a record has no image.
            case 3:
            {
                WorkManagerQueue.dispatchQueueRecord((WorkManagerQueue) this.owner, (Record) this.payload, (Bitmap) this.extra);
                return;
            }
            case 4:
            {
                Session.dispatchUserChange((Session) this.owner, (User) this.payload, (List) this.extra);
                return;
            }
            // Every type other than 0 to 4 ends up here, so a new dispatch target needs its own
            // case above this one.
            default:
            {
                SessionV2.dispatchInformResponse((SessionV2) this.owner, (InformRecord) this.payload, (Response) this.extra);
                return;
            }
        }
    }
}
