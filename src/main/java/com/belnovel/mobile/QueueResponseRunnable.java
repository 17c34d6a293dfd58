/*
 * Captures a SessionQueue, a Record and a retrofit Response so that one of two static SessionQueue
 * handlers can be called later, wherever this Runnable is run.
 */
package com.belnovel.mobile;

import com.belnovel.mobile.record.Record;

import retrofit2.Response;

// The opcode selects whether the response is reported for a record or for its media.
public final class QueueResponseRunnable implements Runnable{
    public final SessionQueue queue;
    public final Record record;
    public final int opcode;
    public final Response response;

    public QueueResponseRunnable(SessionQueue queue, Record record, Response response, int opcode) {
        this.opcode = opcode;
        this.queue = queue;
        this.record = record;
        this.response = response;
    }

    @Override
    public final void run() {

        // Only opcode 0 takes the record branch; every other value, including 1, reaches the media
        // handler.
        switch(this.opcode) {
            case 0:
                SessionQueue.dispatchRecordHttpError(this.queue,this.record,this.response);
                break;
            default:
                SessionQueue.dispatchMediaHttpError(this.queue,this.record,this.response);
                break;
        }

    }

}
