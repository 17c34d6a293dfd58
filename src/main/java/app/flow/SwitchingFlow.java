/*
 * Wraps an upstream Flow so that collecting it collects the upstream into a
 * ChallengeOverviewSections collector, built from the downstream collector, the transform and a
 * variant number. The mode field picks the variant: mode 0 passes 0, and every other mode passes
 * 1. Apart from that number, the two branches do the same thing, and both end with Unit once
 * collection completes without suspending.
 */
package app.flow;

import app.transform.ValueTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    // Selects the variant of the wrapping collector used for downstream emissions.
    public final int mode;
    public final Flow upstream;
    public final ValueTransform transform;

    public SwitchingFlow(Flow flow, ValueTransform valueTransform, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.transform = valueTransform;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object object = this.upstream.collect(new ChallengeOverviewSections(flowCollector, this.transform, 0), (Continuation) continuation);
                // When the upstream collection suspends, the COROUTINE_SUSPENDED marker must be
                // returned unchanged so the coroutine can resume later. Any other result means
                // collection has finished.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return object;
                }
            default:
                Object object2 = this.upstream.collect(new ChallengeOverviewSections(flowCollector, this.transform, 1), (Continuation) continuation);
                if (object2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return object2;
                }
        }
        return Unit.INSTANCE;
    }
}
