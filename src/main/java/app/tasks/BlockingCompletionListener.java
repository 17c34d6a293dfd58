/*
 * Lets a thread block until a task finishes in any way. Success, failure and cancellation each
 * release the same one-count latch, and both await methods wait on it.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingCompletionListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    private final CountDownLatch latch;

    public BlockingCompletionListener() {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    @Override
    public final void onFailure(Exception exception) {
        latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any callback fires. Once the latch is released,
     * every later await returns true at once.
     */
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }
}
