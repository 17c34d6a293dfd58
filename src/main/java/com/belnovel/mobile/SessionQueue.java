package com.belnovel.mobile;

import android.graphics.Bitmap;

import com.belnovel.mobile.record.Media;
import com.belnovel.mobile.record.Record;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Required base methods which must be implemented by all methods of queue processing.
 */
public abstract class SessionQueue {

    final SessionStorage sessionStorage;
    private final Executor callbackExecutor;
    protected final Executor backgroundExecutor;
    private QueueListener queueListener;
    /**
     * Guards every change to sessionStorage together with its save(). WorkManagerQueue locks on
     * the same object, so the storage maps and the persisted copy change as one step.
     */
    final Object lock = new Object();


    /**
     * A constructor for this object
     *
     * @param storage            an implementation of {@link SessionStorage} as persistent storage for this queue.
     * @param backgroundExecutor runs the storage work of this queue.
     * @param callbackExecutor   runs the listener callbacks of this queue.
     */
    public SessionQueue(SessionStorage storage, Executor backgroundExecutor, Executor callbackExecutor) {
        this.sessionStorage = storage;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }


    /**
     * These static dispatch methods let runnables in this package reach the private handlers
     * below. They keep no state of their own.
     */
    public static void dispatchMediaHttpError(SessionQueue queue, Record record, Response response) {
        queue.notifyMediaHttpError(record, response);
    }


    public static void dispatchRemoveRecord(SessionQueue queue, Record record) {
        queue.removeRecord(record);
    }


    public static void dispatchRecordProcessed(SessionQueue queue, Record record) {
        queue.notifyRecordListener(record);
    }


    public static void dispatchRecordHttpError(SessionQueue queue, Record record, Response response) {
        queue.notifyRecordHttpError(record, response);
    }


    public static void dispatchQueueImageRecord(SessionQueue queue, Record record) {
        queue.queueImageRecord(record);
    }


    public static void dispatchRemoveMedia(SessionQueue queue, Record record) {
        queue.removeMedia(record);
    }


    public static void dispatchMediaProcessed(SessionQueue queue, Record record) {
        queue.notifyMediaListener(record);
    }


    public static void dispatchListenerError(SessionQueue queue, Record record, Throwable error) {
        queue.notifyListenerError(record, error);
    }


    /**
     * Queues the supplied {@link Record} and its image, if any, for upload.
     *
     * @param record supplying the record to queue
     * @param bitmap containing the image, if any.
     */
    public abstract void queueRecord(Record record, Bitmap bitmap);


    /**
     * Enqueues each supplied {@link Record} for upload.
     *
     * @param records supplying the records to queue to API
     */
    public abstract void queueRecords(Collection<Record> records);


    /**
     * Handles the upload response for the media of a record.
     *
     * @param record   supplying the record whose media was uploaded
     * @param response containing the server response to the upload
     */
    public boolean onMediaResponse(final Record record, final Response<MediaResponse> response) {
        // The upper bound is inclusive and there is no lower bound, so 2xx and 4xx codes run this
        // task. A 5xx response never does.
        if (response.code() <= V1ApiService.HTTP_ERROR_VALUE_MAXIMUM) {
            this.backgroundExecutor.execute(new QueueTaskRunnable(this, record, 0));
        }
        // The return value is true for 2xx and 4xx responses. It is false for 5xx responses and
        // for non-success codes below 400, such as 3xx.
        if (response.isSuccessful()) {
            final MediaResponse mediaResponse = response.body();
            // The body or its media may be null. In that case the record keeps whatever media it
            // already had.
            if (mediaResponse != null && mediaResponse.media != null) {
                record.setMedia(new Media[]{mediaResponse.media});
            }

            // This is queued after setMedia so the listener sees the server's media on the record.
            this.callbackExecutor.execute(new QueueTaskRunnable(this, record, 1));
            return true;
        } else if (response.code() >= V1ApiService.HTTP_ERROR_VALUE_MINIMUM) {
            // A 4xx response reaches the listener as an error on the callback executor and still
            // counts as handled.
            this.callbackExecutor.execute(new QueueResponseRunnable(this, record, response, 0));
            return true;
        }

        return false;
    }


    /**
     * Handles the upload response for a record.
     *
     * @param record   supplying the record that was uploaded
     * @param response containing the server response to the upload
     */
    public boolean onRecordResponse(final Record record, final Response<SingleRecordResponse> response) {
        //Delete the record out of the session records
        if (response.code() <= V1ApiService.HTTP_ERROR_VALUE_MAXIMUM) {
            // Uses the same 499 cutoff as onMediaResponse, so a 5xx response leaves this task
            // unqueued.
            this.backgroundExecutor.execute(new QueueTaskRunnable(this, record, 2));

        }

        //Check if response was a success
        if (response.isSuccessful()) {
            final SingleRecordResponse singleRecordResponse = response.body();

            //If there is a record in the response
            if (singleRecordResponse != null && singleRecordResponse.getRecord() != null) {
                // From here on the record returned by the server is used, not the one that was
                // submitted. The image-queue lookup below is keyed by the returned identifier.
                final Record responseRecord = singleRecordResponse.getRecord();

                //If the record has a pending image, keep the returned record queued for the image upload.
                if (this.sessionStorage.getImageRecordQueue().containsKey(responseRecord.getIdentifier())) {
                    // Only runs when an image upload is still pending under that identifier. The
                    // queued entry is replaced by the server's copy.
                    this.backgroundExecutor.execute(new QueueTaskRunnable(this, responseRecord, 3));
                }

                this.callbackExecutor.execute(new QueueTaskRunnable(this, responseRecord, 4));
            }
            // A success with no record in the body still returns true, but no listener is told.
            return true;
        } else if (response.code() >= V1ApiService.HTTP_ERROR_VALUE_MINIMUM) {
            // The error is reported against the submitted record, because no server copy exists.
            this.callbackExecutor.execute(new QueueResponseRunnable(this, record, response, 1));
            return true;
        }
        return false;
    }


    /**
     * Does nothing when no listener is set, so errors raised before setQueueListener are dropped.
     */
    private void notifyListenerError(Record record, Throwable t) {
        if (this.getQueueListener() != null) {
            this.getQueueListener().onError(record, t);
        }
    }


    /**
     * Removes a record from storage. Generally used when records in queue have been processing successfully.
     *
     * @param record containing the record to delete from storage backing.
     */
    private void removeRecord(Record record) {
        // Remove and save happen under the lock so another thread cannot persist a half-updated
        // store in between.
        synchronized (lock) {
            this.sessionStorage.removeRecord(record);
            this.sessionStorage.save();
        }
    }


    /**
     * Clears the image file, the pending-image entry and the image-path entry, all keyed by the
     * record identifier, then persists once.
     */
    private void removeMedia(Record record) {
        synchronized (lock) {
            this.sessionStorage.deleteFile(record.getIdentifier());
            this.sessionStorage.getImageRecordQueue().remove(record.getIdentifier());
            this.sessionStorage.getRecordImageMap().remove(record.getIdentifier());
            this.sessionStorage.save();
        }
    }


    /**
     * The field is read once into a local, so the null check and the call see the same listener. A
     * media upload reports through onRecordProcessed, the same callback used for records.
     */
    private void notifyMediaListener(final Record record) {
        QueueListener queueListener = this.queueListener;
        if (queueListener != null) {
            queueListener.onRecordProcessed(record);
        }
    }


    /**
     * Notifies the queue listener, if it is set, that a record has been processed and uploaded.
     *
     * @param record containing the record that was uploaded
     */
    private void notifyRecordListener(final Record record) {
        if (this.getQueueListener() != null) {
            this.getQueueListener().onRecordProcessed(record);
        }
    }


    /**
     * Returns an unmodifiable copy of the records in the queue.
     *
     * @return A {@link List} of {@link Record} to allow for directly querying records being worked on.
     */
    public List<Record> getQueuedRecords() {
        // Copies before wrapping, so later queue changes do not appear in the returned list and
        // callers cannot change it.
        List<Record> records = new ArrayList<>(this.sessionStorage.getQueuedRecords());
        return Collections.unmodifiableList(records);
    }


    /**
     * Notifies the queue listener, if it is set, of an error raised while processing a record.
     *
     * @param record supplying the record the error pertains to
     * @param error  containing the error raised from an upload attempt.
     */
    public void onError(final Record record, final Throwable error) {
        // Routed through DispatchRunnable type 1 to notifyListenerError, so the listener always
        // runs on the callback executor.
        this.callbackExecutor.execute(new DispatchRunnable(this, record, error, 1));
    }

    /**
     * Does nothing here. WorkManagerQueue overrides it to empty storage and cancel work.
     */
    public void clear() {
    }


    /**
     * Processes the HTTP error response to Belnovel and notifies the listener as necessary.
     *
     * @param record   supplying the data the response pertains to
     * @param response containing the server data to be analyzed for errors.
     */
    private void notifyRecordHttpError(final Record record, final Response response) {
        // Wraps the raw response so the listener receives a Throwable that carries the status
        // code.
        this.onError(record, new HttpException(response));
    }


    /**
     * Processes the HTTP error response to Belnovel and notifies the listener as necessary.
     *
     * @param record   supplying the data the response pertains to
     * @param response containing the server data to be analyzed for errors.
     */
    private void notifyMediaHttpError(final Record record, final Response response) {
        this.onError(record, new HttpException(response));
    }


    /**
     * Queues the record for its pending image upload.
     *
     * @param record supplying the record to queue
     */
    private void queueImageRecord(final Record record) {
        synchronized (lock) {
            // Keyed by identifier, so queueing the same record again replaces the earlier entry
            // rather than adding a second one.
            sessionStorage.getImageRecordQueue().put(record.getIdentifier(), record);
            sessionStorage.save();
        }
    }


    public QueueListener getQueueListener() {
        return this.queueListener;
    }


    public void setQueueListener(QueueListener queueListener) {
        this.queueListener = queueListener;
    }
}
