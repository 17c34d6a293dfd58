/*
 * Bridges a health session and a remote service. execute sends the session's request context over
 * the bound interface, with a callback built from the thread helper. apply writes the Integer that
 * the request yields back into the same session. Both methods use the one session given to the
 * constructor.
 */
package app.health.client;

import app.threading.ThreadFactoryHelper;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.request.RequestContext;

import app.function.ValueMapper;
import app.health.remote.BaseSession;
import app.health.remote.BinderTask;
import app.health.service.HealthServiceBinder;
import app.health.service.HealthServiceClient;

public final class HealthRequestHandler implements BinderTask, ValueMapper {
    public final HealthSession session;

    public HealthRequestHandler(HealthSession session) {
        this.session = session;
    }

    @Override
    public void execute(IInterface service, ThreadFactoryHelper helper) throws RemoteException {
        HealthServiceBinder binder = (HealthServiceBinder) service;
        RequestContext context = session.getRequestContext();
        ResponseCallback callback = new ResponseCallback(helper);
        ((HealthServiceClient) binder).request(context, callback);
    }

    @Override
    public Object apply(Object result) {
        BaseSession base = session;
        // The cast throws ClassCastException if the result is not an Integer.
        base.value = (Integer) result;
        return base.value;
    }
}
