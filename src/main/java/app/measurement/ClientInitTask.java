/*
 * Stateless Runnable kept as one shared INSTANCE; running it only forwards to a static call.
 */
package app.measurement;

public final class ClientInitTask implements Runnable {
	public static final ClientInitTask INSTANCE = new ClientInitTask();

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.q1_2.c();
    }
}
