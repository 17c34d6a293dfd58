/*
 * Receives the outcome of a Call2, either an IOException or an okhttp3 Response.
 */
package net.jalvovia;

import java.io.IOException;

public interface Callback {
    void onFailure(Call2 call, IOException e);

    void onResponse(Call2 call, okhttp3.Response response);
}
