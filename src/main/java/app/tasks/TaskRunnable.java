/*
 * A Runnable whose kind chooses what run does with the two stored objects. The kinds chain a task
 * through a JSON parser, run a Callable into a task, invalidate a drawable, finish a messenger
 * connection, time out a pending request, react to a connection result, or deliver a result.
 * Callers submit it to an executor, and all of the work happens in run.
 */
package app.tasks;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.googleapi.ApiCallback;
import app.googleapi.ConnectionManager;
import app.googleapi.ResultDelivery;
import app.googleapi.ServiceConnector;
import app.ipc.ConnectionTask;
import app.ipc.ExecutorHolder;
import app.ipc.Messenger;
import app.ipc.MessengerClient;
import app.ipc.Request;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor, with the parameters in reverse order; the
     * flag is not stored.
     */
    public TaskRunnable(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Each kind gives first and second a different meaning.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0: first is the forwarder and second is the finished source task.
                // Exceptions from reading the result or from parse are passed to the forwarder,
                // which sets them on its target task.
                ContinuationForwarder forwarder = (ContinuationForwarder) first;
                TaskImpl next;
                try {
                    next = ContinuationForwarder.getContinuation(forwarder)
                                                .parse(((TaskImpl) second).getResult());
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped to its cause when that cause is an
                    // Exception. If the cause is null or a non-Exception Throwable, the wrapper
                    // itself is reported.
                    if (!(e.getCause() instanceof Exception)) {
                        forwarder.onFailure(e);
                        return;
                    }
                    forwarder.onFailure((Exception) e.getCause());
                    return;
                } catch (CancellationException e) {
                    forwarder.onCanceled();
                    return;
                } catch (Exception e) {
                    forwarder.onFailure(e);
                    return;
                }
                // The forwarder is registered for all three outcomes of the new task, so whichever
                // one occurs reaches the target task.
                DirectExecutor executor = Tasks.directExecutor;
                next.addOnSuccessListener(executor, forwarder);
                next.addOnFailureListener(executor, forwarder);
                next.addOnCanceledListener(executor, forwarder);
                break;
            }
            case 1: {
                // Kind 1 runs the callable and stores its return value, or its failure, in the
                // task. A Throwable that is not an Exception is wrapped in a RuntimeException, so
                // the task always receives an Exception.
                Callable callable = (Callable) first;
                TaskImpl task = (TaskImpl) second;
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    task.setException(new RuntimeException(t));
                }
                break;
            }
            // Kind 2: first is the drawable callback, and second is the drawable to invalidate.
            case 2: {
                ((app.ui.DrawableCallback) first).invalidateDrawable((Drawable) second);
                break;
            }
            case 3: {
                // Kind 3: the binder is the connected service, or null if none was delivered.
                MessengerClient client = (MessengerClient) second;
                IBinder binder = (IBinder) first;
                // The client's monitor is held while its messenger and state change.
                synchronized (client) {
                    if (binder == null) {
                        client.fail(0, "Null service connection");
                    } else {
                        try {
                            // If wrapping the binder throws, fail is called and the break exits
                            // without setting the state or scheduling a ConnectionTask.
                            client.messenger = new Messenger(binder);
                        } catch (RemoteException e) {
                            client.fail(0, e.getMessage());
                            break;
                        }
                        // State 2 is set only after the messenger exists. After that, a
                        // ConnectionTask is scheduled on the client's executor.
                        client.state = 2;
                        ExecutorHolder.get(client.executor).execute(new ConnectionTask(client, 1));
                    }
                }
                break;
            }
            case 4: {
                // Kind 4: first is the request whose timeout fired, and second is the client,
                // whose pending requests are keyed by id.
                MessengerClient client = (MessengerClient) second;
                Request request = (Request) first;
                int key = request.id;
                synchronized (client) {
                    Request pending = (Request) client.pending.get(key);
                    // Only a request that is still pending under its id is timed out; otherwise
                    // nothing happens.
                    if (pending != null) {
                        // The builder grows past 31 characters if needed; for example, id 7 gives
                        // "Timing out request: 7".
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(key);
                        Log.w("MessengerIpcClient", sb.toString());
                        client.pending.remove(key);
                        pending.fail(new zzq("Timed out waiting for response", null));
                        client.flush();
                    }
                }
                break;
            }
            case 5: {
                // Kind 5: first is the connector and second is the connection result. Nothing
                // happens unless the owner still holds a callback under the connector's key.
                ServiceConnector connector = (ServiceConnector) first;
                ApiCallback callback = (ApiCallback) ConnectionManager.getClients(connector.owner)
                        .get(ServiceConnector.getKey(connector));

                if (callback != null) {
                    ConnectionResult result = (ConnectionResult) second;
                    if (result.isSuccess()) {
                        ServiceConnector.prepare(connector);

                        // If the broker is already connected, only notifyRequired runs; otherwise
                        // the broker connects using its own service version.
                        if (ServiceConnector.getBroker(connector).isConnected()) {
                            connector.notifyRequired();
                        } else {
                            try {
                                ServiceConnector.getBroker(connector).connect(null, ServiceConnector.getBroker(connector).getServiceVersion());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ServiceConnector.getBroker(connector).disconnect("Failed to get service from broker.");
                                ConnectionResult connectionResult = new ConnectionResult(10);
                                callback.onConnectionFailed(connectionResult, null);
                            }
                        }
                    } else {
                        // A result that is not a success goes to the callback unchanged.
                        callback.onConnectionFailed(result, null);
                    }
                }
                break;
            }
            // Every other kind value, including negatives and anything above 5, is treated as a
            // delivery of first as a ResultDelivery, with second as the zak.
            default:
                ResultDelivery.deliver((ResultDelivery) first, (zak) second);
                break;
        }
    }
}
