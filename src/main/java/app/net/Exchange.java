/*
 * Declares the steps of one HTTP exchange over OkHttp and Okio types. These are: writing request
 * headers, getting a Sink for a request of a given length, flushing and finishing the request,
 * reading response headers, getting a Source and reported length for a response, cancelling, and
 * reaching the connection.
 */
package app.net;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface Exchange {

    Sink openResponseBody(long location, Request request);

    void flushRequest();

    void finishRequest();

    void cancel();

    Source createRequestBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(Request request);

    RealConnection getConnection();

    long reportedContentLength(Response response);
}
