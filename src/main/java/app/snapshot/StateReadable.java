/*
 * MutableState that also exposes its MutationPolicy.
 */
package app.snapshot;

import app.runtime.MutableState;
import app.runtime.MutationPolicy;

public interface StateReadable extends MutableState {
    MutationPolicy getPolicy();
}
