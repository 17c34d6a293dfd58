package com.belnovel.mobile;

import android.graphics.Bitmap;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * This implementation utilizes a {@link WorkManager} with {@link RecordWorker} to
 * asynchronously send databases records to Belnovel via background connections.
 */
final class WorkManagerQueue extends SessionQueue {
    private final WorkManager workManager;


    /**
     * Creates a queue that schedules its uploads with the supplied {@link WorkManager}.
     *
     * @param storage            an implementation of {@link SessionStorage} as persistent storage for this queue.
     * @param manager            the {@link WorkManager} that runs the upload workers.
     * @param backgroundExecutor runs the storage work of this queue.
     * @param callbackExecutor   runs the listener callbacks of this queue.
     */
    public WorkManagerQueue(SessionStorage storage, WorkManager manager, Executor backgroundExecutor, Executor callbackExecutor) {
        super(storage, backgroundExecutor, callbackExecutor);
        this.workManager = manager;
    }


    /**
     * Entry point for CollectionRunnable, so the batch work runs on the background executor.
     */
    public static void dispatchQueueRecords(WorkManagerQueue queue, Collection<Record> records) {
        queue.saveAndEnqueueRecords(records);
    }


    /**
     * Entry point for DispatchRunnable type 3.
     */
    public static void dispatchQueueRecord(WorkManagerQueue queue, Record record, Bitmap bitmap) {
        queue.saveAndEnqueueRecord(record, bitmap);
    }


    /**
     * Dispatcher for stashing records in the backing queue and enqueuing the specific workers to
     * perform the upload.
     *
     * @param recordToQueue supplies the new records to queue for processing.
     * @param imageData     contains images, if any, to attach to records for syncing.
     */
    private void saveAndEnqueueRecord(Record recordToQueue, Bitmap imageData) {
        try {
            synchronized (this.lock) {
                //Perform base records administration
                this.sessionStorage.putRecord(recordToQueue);
                // The file is written before both maps point to it. If the write throws, neither
                // map changes.
                if (imageData != null) {
                    File imageFile = this.sessionStorage.saveImageForRecord(recordToQueue, imageData);
                    this.sessionStorage.getImageRecordQueue().put(recordToQueue.getIdentifier(), recordToQueue);
                    this.sessionStorage.getRecordImageMap().put(recordToQueue.getIdentifier(), imageFile);
                }
                // Storage is persisted before work is enqueued, so a worker can load the record by
                // its identifier.
                this.sessionStorage.save();

                // The record identifier is both the unique work name and the worker input. With
                // KEEP, queueing an identifier whose work still exists starts nothing new.
                OneTimeWorkRequest recordSync = new OneTimeWorkRequest.Builder(RecordWorker.class)
                        .setConstraints(new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .setInputData(new Data.Builder()
                                .putString("activityId", recordToQueue.getIdentifier())
                                .build())
                        .build();

                //Setup the work request for enqueuing on the service
                WorkContinuation continuation = this.workManager.beginUniqueWork(recordToQueue.getIdentifier(), ExistingWorkPolicy.KEEP, recordSync);

                //If there's an image record, continue it from the base JSON Record
                if (this.sessionStorage.getRecordImageMap().containsKey(recordToQueue.getIdentifier())) {
                    // The check uses the map, not the bitmap, so an image saved earlier for this
                    // identifier is also chained.
                    OneTimeWorkRequest imageSync = new OneTimeWorkRequest.Builder(MediaWorker.class)
                            .setInitialDelay(0, TimeUnit.MILLISECONDS)
                            .setConstraints(new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(new Data.Builder()
                                    .putString("activityId", recordToQueue.getIdentifier())
                                    .build())
                            .build();

                    // The media worker only runs after the record worker finishes successfully.
                    continuation = continuation.then(Collections.singletonList(imageSync));
                }

                continuation.enqueue();
            }
        } catch (Throwable t) {
            // Every failure, including Errors, goes to the listener through onError instead of
            // escaping to the executor.
            BelnovelLog.e(t);
            this.onError(recordToQueue, t);
        }
    }


    /**
     * Stores records in persistence via {@link SessionStorage} and enqueues the assigned {@link WorkManager} to process the
     * data asynchronously.
     *
     * @param records supplies the records to write to the API collection endpoint
     */
    private void saveAndEnqueueRecords(Collection<Record> records) {

        synchronized (this.lock) {
            ArrayList<WorkContinuation> pendingOpera = new ArrayList<>();
            for (Record record : records) {
                // Uses the same filter as queueRecord. These records are skipped without any error
                // callback.
                if (record.getRecordType() == Record.RecordType.None || record.getRecordType() == Record.RecordType.THIRD_PARTY) {
                    continue;
                }

                // Failures are handled per record, so one failing record does not stop the rest of
                // the batch.
                try {
                    this.sessionStorage.putRecord(record);
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RecordWorker.class)
                            .setConstraints(new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(new Data.Builder()
                                    .putString("activityId", record.getIdentifier())
                                    .build())
                            .build();
                    WorkContinuation operation = this.workManager.beginUniqueWork(record.getIdentifier(), ExistingWorkPolicy.KEEP, request);
                    pendingOpera.add(operation);
                } catch (Exception e) {
                    this.onError(record, e);
                }
            }
            // One save covers the whole batch and happens before any work is enqueued.
            this.sessionStorage.save();

            for (WorkContinuation pendingOp : pendingOpera)
                pendingOp.enqueue();
        }
    }


    /**
     * Holds the lock so no record is stored or enqueued between clearing storage and cancelling
     * work.
     */
    @Override
    public void clear() {
        super.clear();
        try {
            synchronized (this.lock) {
                this.sessionStorage.clear();
                // WorkManager tags each request with its worker class name. This call waits for
                // record cancellation; media cancellation is not awaited.
                this.workManager.cancelAllWorkByTag(RecordWorker.class.getName()).getResult().get();
                this.workManager.cancelAllWorkByTag(MediaWorker.class.getName());
            }

        } catch (ExecutionException e) {
            // Cancellation failures are only logged and never reach the listener.
            BelnovelLog.e(e);
        } catch (InterruptedException e) {
            BelnovelLog.e(e);
        }
    }


    @Override
    public void queueRecord(Record record, Bitmap bitmap) {
        // Records of these types are ignored with no callback. Accepted records are stored on the
        // background executor.
        if (record.getRecordType() != Record.RecordType.None && record.getRecordType() != Record.RecordType.THIRD_PARTY) {
            this.backgroundExecutor.execute(new DispatchRunnable(this, record, bitmap, 3));
        }
    }


    @Override
    public void queueRecords(Collection<Record> records) {
        // The whole collection is handed over unfiltered. Type filtering happens on the background
        // thread.
        this.backgroundExecutor.execute(new ActionRunnable(1, this, records));
    }
}
