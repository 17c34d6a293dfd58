/*
 * Packs a deferred static call into a Runnable. The constructor stores an opcode with an untyped
 * target and argument, and run() casts both to the types the chosen branch expects before making
 * the call.
 */
package com.belnovel.mobile;

import com.belnovel.mobile.inform.models.InformRecord;
import com.belnovel.mobile.record.Record;

import java.util.Collection;

// The opcode selects which deferred static call run() performs.
public final class ActionRunnable implements Runnable{
    public final int opcode;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // Opcodes 0 to 2 each have their own branch, and any other value falls to
        // SessionV2.dispatchResourceSuccess. A target or argument of the wrong type fails with
        // ClassCastException only when run() executes.
        switch(this.opcode) {

            case 0:
                SessionImpl.dispatchRecord((SessionListener)target,(Record)argument);
                break;
            case 1:
                WorkManagerQueue.dispatchQueueRecords((WorkManagerQueue)target,(Collection) argument);
                break;
            case 2:
                Session.handleUser((Session)target,(User)argument);
                break;
            default:
                SessionV2.dispatchResourceSuccess((SessionV2)target,(InformRecord)argument);
                break;

        }

    }

}
