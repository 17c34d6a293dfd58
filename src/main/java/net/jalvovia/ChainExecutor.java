package net.jalvovia;

import net.jalvovia.W_2;

public interface ChainExecutor {
    /**
     * Interface fields are implicitly static final, so this is created once.
     */
    public static final R2.N_2 DEFAULT_HELPER = new R2.N_2(18);

    HttpRequest proceed(W_2 route, HttpResponse httpResponse) throws InterruptedException;
}
