/*
 * Defers one of five per-record SessionQueue steps into a Runnable. The constructor captures the
 * queue, the record and an opcode, and run() passes the queue and record to the static handler
 * chosen by that opcode.
 */
package com.belnovel.mobile;

import com.belnovel.mobile.record.Record;

// The opcode selects which SessionQueue step run() performs for the record.
public final class QueueTaskRunnable implements Runnable{
    public final SessionQueue queue;
    public final Record record;
    public final int opcode;

    public QueueTaskRunnable(SessionQueue queue, Record record, int opcode) {
        this.opcode = opcode;
        this.queue = queue;
        this.record = record;
    }

    @Override
    public final void run() {

        // Opcodes 0 to 3 are matched directly; any other value, such as 4 or -1, runs
        // dispatchRecordProcessed.
        switch(this.opcode) {
            case 0:
                SessionQueue.dispatchRemoveMedia(this.queue,this.record);
                break;
            case 1:
                SessionQueue.dispatchMediaProcessed(this.queue,this.record);
                break;
            case 2:
                SessionQueue.dispatchRemoveRecord(this.queue,this.record);
                break;
            case 3:
                SessionQueue.dispatchQueueImageRecord(this.queue,this.record);
                break;
            default:
                SessionQueue.dispatchRecordProcessed(this.queue,this.record);
                break;
        }

    }

}
