/*
 * Contract that maps a Route and an okhttp3 Response to a Request. DEFAULT_HELPER returns null for
 * every input.
 */
package net.jalvovia;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface ChainExecutor {
    public static final ChainExecutor DEFAULT_HELPER = (route, httpResponse) -> null;

    Request proceed(Route route, Response httpResponse) throws InterruptedException;
}
