package net.jalvovia;

import java.util.ArrayList;
import java.util.List;

public final class CertificatePinnerBuilder {
    private final List<Object> pins = new ArrayList<>();

    /**
     * Each call builds a new object from the current pins list.
     */
    public final okhttp3.a_2 build() {
        return new okhttp3.a_2(Ca.t_2.A0(this.pins), null);
    }
}
