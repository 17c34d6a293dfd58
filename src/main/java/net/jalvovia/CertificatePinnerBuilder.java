/*
 * Collects certificate pins in a list and turns them into an okhttp3 CertificatePinner.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CertificatePinner;

import kotlin.collections.CollectionsKt;

public final class CertificatePinnerBuilder {
    private final List<CertificatePinner.Pin> pins = new ArrayList<>();

    /**
     * toSet removes duplicate pins before the pinner is built. The second argument is passed as
     * null.
     */
    public final CertificatePinner build() {
        return new CertificatePinner(CollectionsKt.toSet(this.pins), null);
    }
}
