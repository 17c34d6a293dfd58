package app.net;

import net.jalvovia.K_2;
import net.jalvovia.P_2;
import net.jalvovia.Q_2;

import ob.J_2;
import ob.L_2;

/**
 * Operations for a single HTTP exchange on one connection, from writing the request to reading the
 * response.
 */
public interface Exchange {

    J_2 openResponseBody(long location, K_2 request);

    void flushRequest();

    void finishRequest();

    void cancel();

    L_2 createRequestBody(Q_2 response);

    P_2 readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(K_2 request);

    okhttp3.internal.connection.a_2 getConnection();

    long reportedContentLength(Q_2 response);
}
