/*
 * Routes many callbacks through one class. Each constructor fixes an integer role in type and
 * fills the untyped slots primary and secondary with that role's state. Each interface method then
 * casts the slots to what its role expects. The largest role, from the no-argument constructor,
 * evaluates command trees: registerOperations maps command names to operation groups, and evaluate
 * picks a group, evaluates arguments recursively through the scope's evaluator and builds result
 * values. Other roles search view children by edge bounds, hold gradient colors and stops, copy
 * byte chunks into a shared buffer, chain crash report tasks, reapply padding on insets and drop
 * finished task sources.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import app.builders.ComposeUtils;
import app.compose.NodeOwner;
import app.compose.NodeUtils;
import app.crash.CrashReportTask;
import app.events.EventHandler;
import app.insets.InsetsListener;
import app.insets.WindowInsetsState;
import app.logging.CrashLogger;
import app.measurement.MeasurementHandler;
import app.padding.InitialPadding;
import app.padding.PaddingInsetsListener;
import app.requests.RequestTracker;
import app.rpc.TaskScheduler;
import app.scheduling.SlotHandle;
import app.settings.AppSettings;
import app.solver.GoalRow;
import app.solver.Variable;
import app.stream.ByteSource;
import app.stream.ChunkReader;
import app.tasks.CompletableTask;
import app.tasks.JsonTaskParser;
import app.tasks.OnCompleteListener;
import app.tasks.Task2;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskContinuation;
import app.text.ToStringBuilder;
import app.threading.StringResources;
import app.todo.persistence.TodoSkippedTask;
import app.util.StringBuilderUtils;

import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.zzbl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The same object serves all nine interfaces, with no per-role subclasses. A method called on an
 * instance built for a different role fails with a ClassCastException or NullPointerException as
 * soon as it casts or dereferences its slots.
 */
public final class DispatchHandler implements JsonTaskParser, ChunkReader, g3_2, MeasurementHandler, SlotHandle, EventHandler, InsetsListener, TaskContinuation, OnCompleteListener {

    // Selects the role of this instance; what primary and secondary hold depends on it.
    public final int type;
    /**
     * Holds role-specific state: the command-name HashMap for the evaluator, the BoundsCallback
     * for the bounds search, the int color array for gradients, the Executor for crash delivery,
     * or the destination byte array for read.
     */
    public Object primary;
    /**
     * Second role-specific slot: the fallback operation group for the evaluator, the reused
     * BoundFlags scratch object, the float stop positions for gradients, the CrashReportTask, or
     * the int array whose first slot is the read offset.
     */
    public Object secondary;

    /**
     * Leaves primary and secondary null, so the role's methods see null until code assigns the
     * public fields.
     */
    public DispatchHandler(int i) {
        this.type = i;
    }

    /**
     * The first object goes to secondary and the second to primary, the reverse of the
     * four-argument constructor below.
     */
    public DispatchHandler(int i, Object obj, Object obj2) {

        this.type = i;
        this.secondary = obj;
        this.primary = obj2;

    }

    /**
     * The boolean is never read. It only gives this overload a distinct signature, so callers can
     * store obj in primary and obj2 in secondary in that order.
     */
    public DispatchHandler(int i, Object obj, Object obj2, boolean dummy) {

        this.type = i;
        this.primary = obj;
        this.secondary = obj2;

    }

    /**
     * Builds the evaluator role. Primary becomes a HashMap from command name to operation group,
     * and secondary a group built with 6, which evaluate uses for any command missing from the
     * map. Each block below fills one group's operation list and then registers it. The numbers 0
     * to 7 given to the group constructors match the case labels of the outer switch in evaluate,
     * so the two must be changed together.
     */
    public DispatchHandler() {
        this.type = 10;
        this.primary = new HashMap<>();
        // In this class, the group built with 6 is never registered under any name, so evaluate
        // reaches it only as the fallback.
        this.secondary = new com.google.android.gms.internal.measurement.v_2(6);
        com.google.android.gms.internal.measurement.v_2 bitwise = new com.google.android.gms.internal.measurement.v_2(0);
        // The list is the group's public field a and is filled in place. registerOperations later
        // reads this same list, so every name added before that call becomes a map key.
        ArrayList bitwiseOperations = bitwise.a;
        bitwiseOperations.add(zzbl.BITWISE_AND);
        bitwiseOperations.add(zzbl.BITWISE_LEFT_SHIFT);
        bitwiseOperations.add(zzbl.BITWISE_NOT);
        bitwiseOperations.add(zzbl.BITWISE_OR);
        bitwiseOperations.add(zzbl.BITWISE_RIGHT_SHIFT);
        bitwiseOperations.add(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT);
        bitwiseOperations.add(zzbl.BITWISE_XOR);
        // Registration must come after the list is complete, because a name added to a group after
        // its registerOperations call would never be put in the map.
        registerOperations(bitwise);
        com.google.android.gms.internal.measurement.v_2 comparison = new com.google.android.gms.internal.measurement.v_2(1);
        ArrayList comparisonOperations = comparison.a;
        comparisonOperations.add(zzbl.EQUALS);
        comparisonOperations.add(zzbl.GREATER_THAN);
        comparisonOperations.add(zzbl.GREATER_THAN_EQUALS);
        comparisonOperations.add(zzbl.IDENTITY_EQUALS);
        comparisonOperations.add(zzbl.IDENTITY_NOT_EQUALS);
        comparisonOperations.add(zzbl.LESS_THAN);
        comparisonOperations.add(zzbl.LESS_THAN_EQUALS);
        comparisonOperations.add(zzbl.NOT_EQUALS);
        registerOperations(comparison);
        com.google.android.gms.internal.measurement.v_2 control = new com.google.android.gms.internal.measurement.v_2(2);
        ArrayList controlOperations = control.a;
        controlOperations.add(zzbl.APPLY);
        controlOperations.add(zzbl.BLOCK);
        controlOperations.add(zzbl.BREAK);
        controlOperations.add(zzbl.CASE);
        controlOperations.add(zzbl.DEFAULT);
        controlOperations.add(zzbl.CONTINUE);
        controlOperations.add(zzbl.DEFINE_FUNCTION);
        controlOperations.add(zzbl.FN);
        controlOperations.add(zzbl.IF);
        controlOperations.add(zzbl.QUOTE);
        controlOperations.add(zzbl.RETURN);
        controlOperations.add(zzbl.SWITCH);
        controlOperations.add(zzbl.TERNARY);
        registerOperations(control);
        com.google.android.gms.internal.measurement.v_2 logical = new com.google.android.gms.internal.measurement.v_2(3);
        ArrayList logicalOperations = logical.a;
        logicalOperations.add(zzbl.AND);
        logicalOperations.add(zzbl.NOT);
        logicalOperations.add(zzbl.OR);
        registerOperations(logical);
        com.google.android.gms.internal.measurement.v_2 loops = new com.google.android.gms.internal.measurement.v_2(4);
        ArrayList loopOperations = loops.a;
        loopOperations.add(zzbl.FOR_IN);
        loopOperations.add(zzbl.FOR_IN_CONST);
        loopOperations.add(zzbl.FOR_IN_LET);
        loopOperations.add(zzbl.FOR_LET);
        loopOperations.add(zzbl.FOR_OF);
        loopOperations.add(zzbl.FOR_OF_CONST);
        loopOperations.add(zzbl.FOR_OF_LET);
        loopOperations.add(zzbl.WHILE);
        registerOperations(loops);
        com.google.android.gms.internal.measurement.v_2 arithmetic = new com.google.android.gms.internal.measurement.v_2(5);
        ArrayList arithmeticOperations = arithmetic.a;
        arithmeticOperations.add(zzbl.ADD);
        arithmeticOperations.add(zzbl.DIVIDE);
        arithmeticOperations.add(zzbl.MODULUS);
        arithmeticOperations.add(zzbl.MULTIPLY);
        arithmeticOperations.add(zzbl.NEGATE);
        arithmeticOperations.add(zzbl.POST_DECREMENT);
        arithmeticOperations.add(zzbl.POST_INCREMENT);
        arithmeticOperations.add(zzbl.PRE_DECREMENT);
        arithmeticOperations.add(zzbl.PRE_INCREMENT);
        arithmeticOperations.add(zzbl.SUBTRACT);
        registerOperations(arithmetic);
        // The variable group uses 7, because 6 is already taken by the fallback group kept in
        // secondary.
        com.google.android.gms.internal.measurement.v_2 variables = new com.google.android.gms.internal.measurement.v_2(7);
        ArrayList variableOperations = variables.a;
        variableOperations.add(zzbl.ASSIGN);
        variableOperations.add(zzbl.CONST);
        variableOperations.add(zzbl.CREATE_ARRAY);
        variableOperations.add(zzbl.CREATE_OBJECT);
        variableOperations.add(zzbl.EXPRESSION_LIST);
        variableOperations.add(zzbl.GET);
        variableOperations.add(zzbl.GET_INDEX);
        variableOperations.add(zzbl.GET_PROPERTY);
        variableOperations.add(zzbl.NULL);
        variableOperations.add(zzbl.SET_PROPERTY);
        variableOperations.add(zzbl.TYPEOF);
        variableOperations.add(zzbl.UNDEFINED);
        variableOperations.add(zzbl.VAR);
        registerOperations(variables);
    }

    /**
     * TextView role: the view sits in secondary, and primary holds a ViewCallback created with 19
     * and a reference to this same handler.
     */
    public DispatchHandler(TextView textView) {
        this.type = 12;
        this.secondary = textView;
        this.primary = new ViewCallback(19, this);
    }

    /**
     * Solver role: only secondary is set, so primary stays null until assigned. Until then,
     * toString prints the empty bracket form "[ ] null".
     */
    public DispatchHandler(GoalRow handler1) {

        type = 1;
        secondary = handler1;
    }

    /**
     * Bounds-search role. Primary is the callback that reports parent and child edges. Secondary
     * is one BoundFlags object that every search reuses, so no object is allocated per child
     * tested; its flags start at 0.
     */
    public DispatchHandler(BoundsCallback callback) {
        this.type = 0;
        this.primary = callback;
        BoundFlags flags = new BoundFlags();
        flags.flags = 0;
        this.secondary = flags;
    }

    /**
     * Copies both lists element by element into primitive arrays sized by colors. Positions
     * therefore needs at least as many entries as colors, extra positions are dropped, and a null
     * entry in either list throws when it is unboxed. Example: colors [c1, c2] with positions
     * [0.0, 0.7, 1.0] give two colors with stops 0.0 and 0.7.
     */
    public DispatchHandler(ArrayList colors, ArrayList positions) {
        this.type = 7;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two-color gradient with stops at the very start and end, 0.0 and 1.0.
     */
    public DispatchHandler(int startColor, int endColor) {
        this.type = 7;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colors with evenly spaced stops 0.0, 0.5 and 1.0, so the center color falls exactly
     * halfway.
     */
    public DispatchHandler(int startColor, int centerColor, int endColor) {
        this.type = 7;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Crash-time delivery role used by parse. Secondary keeps the report task whose controller
     * feeds the two task calls, and primary keeps the Executor passed to the delivery call.
     */
    public DispatchHandler(CrashReportTask dispatchConfig, Executor deliveryExecutor, String instanceId) {
        this.type = 3;
        this.secondary = dispatchConfig;
        this.primary = deliveryExecutor;
    }

    /**
     * Copies exactly length bytes from source into the shared buffer in primary, starting at the
     * offset in the first slot of the int array in secondary, then advances that offset so the
     * next chunk lands right after. The offset moves only when read returns normally, but source
     * is closed in the finally block on every path. Example: offset 10 and length 4 fill buffer
     * positions 10 to 13 and leave the offset at 14.
     */
    @Override
    public void read(ByteSource source, int length) throws IOException {
        int[] offset = (int[]) this.secondary;
        try {
            source.read((byte[]) this.primary, offset[0], length);
            offset[0] = offset[0] + length;
        } finally {
            source.close();
        }
    }

    /**
     * Walks child indices from fromIndex toward toIndex, stopping before toIndex, and tests each
     * child's edges against the parent's edges. A child that matches preferredFlags is returned at
     * once. A child that matches acceptableFlags is only remembered, and each later acceptable
     * child replaces the earlier one, so the fallback is the last acceptable child seen. A flag
     * set of 0 skips its test, and equal indices return null without visiting any child.
     */
    public View findChildInDirection(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        // The step comes from the index order. For example, 5 to 0 visits 5, 4, 3, 2, 1, while 0
        // to 5 visits 0 through 4.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        while (fromIndex != toIndex) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The shared BoundFlags is overwritten for each child, so its fields only ever
            // describe the child under test.
            BoundFlags boundFlags = (BoundFlags) this.secondary;
            boundFlags.rvStart = parentStart;
            boundFlags.rvEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            // The preferred test runs first, so a child that matches both flag sets is returned
            // directly rather than stored as a fallback.
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
            fromIndex += step;
        }
        return acceptableMatch;
    }

    /**
     * Applies the same edge test as the search to a single view, using the fixed flag set 24579.
     * It overwrites the shared BoundFlags that the search also uses.
     */
    public boolean isFocusCandidate(View view) {
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundFlags boundFlags = (BoundFlags) this.secondary;
        boundFlags.rvStart = parentStart;
        boundFlags.rvEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Hands the finished task and the Bundle stored in secondary to the scheduler in primary.
     * Whatever handleResult returns becomes the continuation's result.
     */
    @Override
    public Object continueWith(CompletableTask task) {
        return ((TaskScheduler) this.primary).handleResult((Bundle) this.secondary, task);
    }

    /**
     * Looks up secondary in the map returned by f_2.c for the state in primary. A missing node, or
     * one whose q0 is false, makes the call return without doing anything. Otherwise index must
     * lie inside the node's child list and r0 must be false, or an exception is thrown. Example:
     * with 3 children, index 3 throws "Index (3) is out of bound of [0, 3)".
     */
    public void moveChild(long constraints, int index) {
        androidx.compose.ui.layout.f_2 state = (androidx.compose.ui.layout.f_2) this.primary;
        androidx.compose.ui.node.i_2 node = (androidx.compose.ui.node.i_2) androidx.compose.ui.layout.f_2.c(state).get(this.secondary);
        if (node != null) {
            if (node.q0()) {
                int size = node.t().size();
                if (index < 0 || index >= size) {
                    throw new IndexOutOfBoundsException("Index (" + index + ") is out of bound of [0, " + size + ")");
                }
                if (!node.r0()) {
                    androidx.compose.ui.node.i_2 root = androidx.compose.ui.layout.f_2.f(state);
                    androidx.compose.ui.node.i_2.g(root, true);
                    NodeOwner owner = NodeUtils.requireOwner(node);
                    androidx.compose.ui.node.i_2 child = (androidx.compose.ui.node.i_2) node.t().get(index);
                    // The owner from requireOwner is cast to AndroidComposeView, so any other
                    // owner implementation throws ClassCastException here.
                    AndroidComposeView composeView = (AndroidComposeView) owner;
                    composeView.I(child, constraints);
                    androidx.compose.ui.node.i_2.g(root, false);
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    /**
     * Produces the next task of the crash reporting chain from the settings or flag it receives.
     * The value of type selects which of the three branches runs.
     */
    @Override
    public CompletableTask parse(Object obj) {
        CrashLogger logger = CrashLogger.INSTANCE;
        switch (this.type) {
            case 3:
                // Null settings end this step with an already completed null task, after a
                // warning, instead of throwing.
                AppSettings crashSettings = (AppSettings) obj;
                if (crashSettings == null) {
                    logger.warn(null, "Received null app settings, cannot send reports at crash time.");
                    return StringResources.completed(null);
                } else {
                    CrashReportTask reportTask = (CrashReportTask) this.secondary;
                    // Returns a task that completes once both controller tasks complete. The
                    // second of them is chained with a null argument and the Executor from
                    // primary.
                    return StringResources.whenAllComplete(Arrays.asList(new Task2[]{com.google.firebase.crashlytics.internal.common.a_2.i(reportTask.controller), com.google.firebase.crashlytics.internal.common.a_2.d(reportTask.controller).j(null, (Executor) this.primary)}));
                }
            case 4:
                AppSettings startupSettings = (AppSettings) obj;
                if (startupSettings == null) {
                    logger.warn(null, "Received null app settings at app startup. Cannot send cached reports");
                    return StringResources.completed(null);
                } else {
                    // The startup branch reaches the controller in two hops: the holder's target
                    // is another DispatchHandler, and that handler's secondary is the controller.
                    // The two calls and the final e(null) are issued in order, and the method
                    // returns an already completed task regardless of them.
                    TodoSkippedTask todoSkippedTask = (TodoSkippedTask) this.secondary;
                    com.google.firebase.crashlytics.internal.common.a_2.i((com.google.firebase.crashlytics.internal.common.a_2) ((DispatchHandler) todoSkippedTask.target).secondary);
                    com.google.firebase.crashlytics.internal.common.a_2.d((com.google.firebase.crashlytics.internal.common.a_2) ((DispatchHandler) todoSkippedTask.target).secondary).j(null, (Executor) this.primary);
                    ((com.google.firebase.crashlytics.internal.common.a_2) ((DispatchHandler) todoSkippedTask.target).secondary).c.e(null);
                    return StringResources.completed(null);
                }
            default:
                Boolean bool = (Boolean) obj;
                return com.google.firebase.crashlytics.internal.common.a_2.h((com.google.firebase.crashlytics.internal.common.a_2) this.secondary).e(new TodoSkippedTask(3, this, bool));
        }
    }

    /**
     * Maps each operation name in the group to the group object itself, keyed by the string form
     * of b(). If a name is already present, the later group replaces it, since HashMap.put keeps
     * only the last value per key.
     */
    public void registerOperations(com.google.android.gms.internal.measurement.v_2 operations) {

        for (zzbl operation : (ArrayList<zzbl>) operations.a) {

            // evaluate looks commands up by this exact string, so this key form and the command
            // string read from each call node must agree.
            String key = operation.b().toString();
            ((HashMap) this.primary).put(key, operations);

        }

    }

    // Runs one command of a script tree in the given scope; values that are not commands are returned as they are.
    public com.google.android.gms.internal.measurement.p_2 evaluate(N0_2 scope, com.google.android.gms.internal.measurement.p_2 node) {

        w1_2.q(scope);
        // Values that are not q_2 call nodes come back unchanged, and this ends the recursion.
        // Every nested argument below is sent back through evaluate and stops here once it reaches
        // a plain value.
        if (!(node instanceof com.google.android.gms.internal.measurement.q_2)) {
            return node;
        }
        // The call node supplies its argument nodes, still unevaluated, and its command name. Each
        // case decides which arguments to evaluate and in what order.
        com.google.android.gms.internal.measurement.q_2 call = (com.google.android.gms.internal.measurement.q_2) node;
        ArrayList args = call.e();
        String command = call.c();
        // This is the map built by the no-argument constructor. An instance built by any other
        // constructor holds something else in primary and fails this cast.
        HashMap operations = (HashMap) this.primary;
        // Commands without a registered group are treated as calls of defined functions.
        com.google.android.gms.internal.measurement.v_2 group = operations.containsKey(command) ? (com.google.android.gms.internal.measurement.v_2) operations.get(command) : (com.google.android.gms.internal.measurement.v_2) this.secondary;
        // Case labels 0 to 7 match the numbers passed to the group constructors, and each inner
        // switch selects by the ordinal that w1_2.t gives for the command. Nested arguments are
        // evaluated through scope.b, the evaluator the scope holds, not necessarily this object.
        switch (group.b) {
            // Bitwise cases. Each operand is evaluated left then right, turned into an int with
            // w1_2.i, combined with Java int operators, and returned as a double-valued i_2.
            case 0: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    case 4: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_AND, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        int leftValue = w1_2.i(left.a());
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue & w1_2.i(right.a()))));
                    }
                    case 5: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_LEFT_SHIFT, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        int leftValue = w1_2.i(left.a());
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        // The shift count is masked to its low five bits, so a count of 33 shifts
                        // by 1 and a count of 32 by 0. Int overflow wraps: 1 shifted by 31 gives
                        // -2147483648.
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue << ((int) (((long) w1_2.i(right.a())) & 31)))));
                    }
                    case 6: {
                        com.google.android.gms.internal.measurement.p_2 operandArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_NOT, 1, args, 0);
                        // Bitwise complement of the int value, so 5 gives -6 and 0 gives -1.
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (~w1_2.i(scope.b.evaluate(scope, operandArg).a()))));
                    }
                    case 7: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_OR, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        int leftValue = w1_2.i(left.a());
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue | w1_2.i(right.a()))));
                    }
                    case 8: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_RIGHT_SHIFT, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        int leftValue = w1_2.i(left.a());
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue >> ((int) (((long) w1_2.i(right.a())) & 31)))));
                    }
                    case 9: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        // Masking with 4294967295 reads the int as an unsigned 32-bit value before
                        // shifting. For example, -1 becomes 4294967295, and shifting that by 28
                        // gives 15 rather than -1.
                        long leftValue = 4294967295L & ((long) w1_2.i(left.a()));
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue >>> ((int) (((long) w1_2.i(right.a())) & 31)))));
                    }
                    case 10: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.BITWISE_XOR, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        int leftValue = w1_2.i(left.a());
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) (leftValue ^ w1_2.i(right.a()))));
                    }
                    // An operation of this group that has no case here is passed to
                    // group.a(command). The throw null after it means the switch never yields a
                    // value for that operation, and every group below ends the same way.
                    default:
                        group.a(command);
                        throw null;
                }
            }
            // Comparison cases. Both operands are evaluated, left then right, before the ordinal
            // is examined, and every result is one of the two constants p_2.q or p_2.s.
            case 1: {
                w1_2.A(w1_2.t(command).name(), 2, args);
                com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) args.get(0);
                com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                switch (w1_2.t(command).ordinal()) {
                    case 23:
                        return com.google.android.gms.internal.measurement.v_2.d(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    // Cases 37 and 38 call the same helpers as 42 and 43 with the operands
                    // swapped, so each helper also serves the mirrored comparison. Cases 23 and 48
                    // negate each other, as do 39 and 40.
                    case 37:
                        return com.google.android.gms.internal.measurement.v_2.e(right, left) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 38:
                        return com.google.android.gms.internal.measurement.v_2.g(right, left) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 39:
                        return w1_2.I(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 40:
                        return !w1_2.I(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 42:
                        return com.google.android.gms.internal.measurement.v_2.e(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 43:
                        return com.google.android.gms.internal.measurement.v_2.g(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    case 48:
                        return !com.google.android.gms.internal.measurement.v_2.d(left, right) ? com.google.android.gms.internal.measurement.p_2.q : com.google.android.gms.internal.measurement.p_2.s;
                    default:
                        group.a(command);
                        throw null;
                }
            }
            // Control cases. Branch and body arguments are evaluated, cast to f_2 and then run
            // with scope.c. This fits the case below that returns its raw argument nodes as an f_2
            // without evaluating them.
            case 2: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    // Evaluates a target, a name and an argument list, in that order. The name
                    // must be non-empty and the arguments must evaluate to an f_2, or
                    // IllegalArgumentException is thrown; the call then goes to k on the target
                    // with the list's z() form.
                    case 2: {
                        com.google.android.gms.internal.measurement.p_2 targetArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.APPLY, 3, args, 0);
                        com.google.android.gms.internal.measurement.p_2 target = scope.b.evaluate(scope, targetArg);
                        com.google.android.gms.internal.measurement.p_2 nameArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        DispatchHandler evaluator = scope.b;
                        String functionName = evaluator.evaluate(scope, nameArg).d();
                        com.google.android.gms.internal.measurement.p_2 functionArgs = evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                        if (functionArgs instanceof com.google.android.gms.internal.measurement.f_2) {
                            if (functionName.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            return target.k(functionName, scope, ((com.google.android.gms.internal.measurement.f_2) functionArgs).z());
                        }
                        throw new IllegalArgumentException(ToStringBuilder.concat("Function arguments for Apply are not a list found ", functionArgs.getClass().getCanonicalName()));
                    }
                    case 11:
                        // Wraps the raw argument nodes in an f_2 and runs them with c on the scope
                        // object returned by scope.a(), rather than on scope itself.
                        return scope.a().c(new com.google.android.gms.internal.measurement.f_2(args));
                    case 12:
                        // This case and the one below both check a zero argument count under
                        // BREAK's name. They return a fixed constant, p_2.o here and p_2.n below,
                        // without evaluating anything.
                        w1_2.A(zzbl.BREAK.name(), 0, args);
                        return com.google.android.gms.internal.measurement.p_2.o;
                    case 15:
                        w1_2.A(zzbl.BREAK.name(), 0, args);
                        return com.google.android.gms.internal.measurement.p_2.n;
                    case 13:
                    case 19: {
                        // With no arguments the result is the undefined value p_2.l. Otherwise
                        // only the first argument is evaluated, and it is run with scope.c only
                        // when it produced an f_2.
                        if (args.isEmpty()) {
                            return com.google.android.gms.internal.measurement.p_2.l;
                        }
                        com.google.android.gms.internal.measurement.p_2 bodyArg = (com.google.android.gms.internal.measurement.p_2) args.get(0);
                        com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, bodyArg);
                        if (body instanceof com.google.android.gms.internal.measurement.f_2) {
                            return scope.c((com.google.android.gms.internal.measurement.f_2) body);
                        }
                        return com.google.android.gms.internal.measurement.p_2.l;
                    }
                    case 20: {
                        // Builds a function value with v_2.b. If its a field is non-null, the
                        // function is bound under that name in scope; otherwise it is bound under
                        // the empty string. The function is returned either way.
                        w1_2.C(zzbl.DEFINE_FUNCTION.name(), 2, args);
                        com.google.android.gms.internal.measurement.o_2 function = com.google.android.gms.internal.measurement.v_2.b(scope, args);
                        if (function.a != null) {
                            scope.f(function.a, function);
                            return function;
                        }
                        scope.f("", function);
                        return function;
                    }
                    case 25:
                        // Builds the same kind of function value as the case above but returns it
                        // without binding any name.
                        return com.google.android.gms.internal.measurement.v_2.b(scope, args);
                    case 41: {
                        // Both branches are evaluated before the condition's s() is checked, and
                        // then only the chosen one is run with scope.c; the else argument is
                        // optional. The run's result is returned only when it is an h control
                        // value. A branch that finishes normally therefore gives undefined, while
                        // a return, break or continue h passes outward unchanged.
                        w1_2.C(zzbl.IF.name(), 2, args);
                        com.google.android.gms.internal.measurement.p_2 conditionArg = (com.google.android.gms.internal.measurement.p_2) args.get(0);
                        com.google.android.gms.internal.measurement.p_2 condition = scope.b.evaluate(scope, conditionArg);
                        com.google.android.gms.internal.measurement.p_2 thenArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        DispatchHandler evaluator = scope.b;
                        com.google.android.gms.internal.measurement.p_2 thenBranch = evaluator.evaluate(scope, thenArg);
                        com.google.android.gms.internal.measurement.p_2 elseBranch = null;
                        if (args.size() > 2) {
                            elseBranch = evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                        }
                        com.google.android.gms.internal.measurement.u_2 undefined = com.google.android.gms.internal.measurement.p_2.l;
                        com.google.android.gms.internal.measurement.p_2 result;
                        if (condition.s()) {
                            result = scope.c((com.google.android.gms.internal.measurement.f_2) thenBranch);
                        } else if (elseBranch != null) {
                            result = scope.c((com.google.android.gms.internal.measurement.f_2) elseBranch);
                        } else {
                            result = undefined;
                        }
                        return result instanceof com.google.android.gms.internal.measurement.h ? result : undefined;
                    }
                    case 54:
                        // Returns the argument nodes themselves, unevaluated, inside an f_2, so
                        // they can be run later with scope.c.
                        return new com.google.android.gms.internal.measurement.f_2(args);
                    case 57: {
                        // Without an argument, the constant p_2.p is returned. With one, the value
                        // is evaluated and wrapped in an h tagged "return", which the loops and
                        // switch below check for and pass on.
                        if (args.isEmpty()) {
                            return com.google.android.gms.internal.measurement.p_2.p;
                        }
                        com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.RETURN, 1, args, 0);
                        return new com.google.android.gms.internal.measurement.h("return", scope.b.evaluate(scope, valueArg));
                    }
                    case 60: {
                        // Evaluates the value, a list of case expressions and a list of statement
                        // blocks, in that order. If either list is not an f_2, the case throws.
                        com.google.android.gms.internal.measurement.p_2 switchArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.SWITCH, 3, args, 0);
                        com.google.android.gms.internal.measurement.p_2 switchValue = scope.b.evaluate(scope, switchArg);
                        com.google.android.gms.internal.measurement.p_2 casesArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        DispatchHandler evaluator = scope.b;
                        com.google.android.gms.internal.measurement.p_2 cases = evaluator.evaluate(scope, casesArg);
                        com.google.android.gms.internal.measurement.p_2 statements = evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                        if (!(cases instanceof com.google.android.gms.internal.measurement.f_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        } else if (statements instanceof com.google.android.gms.internal.measurement.f_2) {
                            com.google.android.gms.internal.measurement.f_2 caseList = (com.google.android.gms.internal.measurement.f_2) cases;
                            com.google.android.gms.internal.measurement.f_2 statementList = (com.google.android.gms.internal.measurement.f_2) statements;
                            boolean matched = false;
                            int caseIndex = 0;
                            // Case i runs statement block i, and equality uses equals on the
                            // evaluated values. After the first match, matched stays true and
                            // later case expressions are no longer evaluated, so blocks fall
                            // through until one yields an h. A "break" h ends the switch with
                            // undefined, and any other h is returned.
                            while (true) {
                                if (caseIndex >= caseList.v()) {
                                    // When there is exactly one more block than cases, the extra
                                    // block acts as the default. It runs whenever the loop ends
                                    // without an h, including after fall-through. Example: cases
                                    // [1, 2], blocks [b0, b1, bd] and value 2: the first case
                                    // compares unequal, b1 runs, and if b1 yields no h, bd runs
                                    // too. Only a "return" or "continue" h from the default is
                                    // passed on.
                                    if (caseList.v() + 1 == statementList.v()) {
                                        com.google.android.gms.internal.measurement.p_2 defaultResult = evaluator.evaluate(scope, statementList.w(caseList.v()));
                                        if ((defaultResult instanceof com.google.android.gms.internal.measurement.h) && (((com.google.android.gms.internal.measurement.h) defaultResult).e().equals("return") || ((com.google.android.gms.internal.measurement.h) defaultResult).e().equals("continue"))) {
                                            return defaultResult;
                                        }
                                    }
                                    return com.google.android.gms.internal.measurement.p_2.l;
                                } else if (matched || switchValue.equals(evaluator.evaluate(scope, caseList.w(caseIndex)))) {
                                    com.google.android.gms.internal.measurement.p_2 caseResult = evaluator.evaluate(scope, statementList.w(caseIndex));
                                    if (caseResult instanceof com.google.android.gms.internal.measurement.h) {
                                        return ((com.google.android.gms.internal.measurement.h) caseResult).e().equals("break") ? com.google.android.gms.internal.measurement.p_2.l : caseResult;
                                    }
                                    matched = true;
                                }
                                caseIndex++;
                            }
                        } else {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                    }
                    case 61: {
                        // Only the chosen branch is evaluated, unlike the case that evaluates both
                        // branches first, so the other branch's effects never happen.
                        com.google.android.gms.internal.measurement.p_2 conditionArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.TERNARY, 3, args, 0);
                        boolean condition = scope.b.evaluate(scope, conditionArg).s();
                        DispatchHandler evaluator = scope.b;
                        return condition ? evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1)) : evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                    }
                    default:
                        group.a(command);
                        throw null;
                }
            }
            // Logical cases. AND and OR short-circuit and return an operand value itself, not a
            // boolean. For example, AND with a left whose s() is false returns that left value and
            // never evaluates the right side, and OR with a true left returns the left side. NOT
            // always wraps the negated truth value in a g_2.
            case 3: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    case 1: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.AND, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        if (!left.s()) {
                            return left;
                        }
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        return scope.b.evaluate(scope, rightArg);
                    }
                    case 47: {
                        com.google.android.gms.internal.measurement.p_2 operandArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.NOT, 1, args, 0);
                        return new com.google.android.gms.internal.measurement.g_2(Boolean.valueOf(!scope.b.evaluate(scope, operandArg).s()));
                    }
                    case 50: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.OR, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        if (left.s()) {
                            return left;
                        }
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        return scope.b.evaluate(scope, rightArg);
                    }
                    default:
                        group.a(command);
                        throw null;
                }
            }
            // Loop cases. The FOR_IN and FOR_OF families require the first argument node to be a
            // t_2 name, read with d() without evaluating it. They differ only in the binder built
            // from scope and that name. FOR_IN passes collection.i() to v_2.c, while FOR_OF passes
            // the collection itself to v_2.f.
            case 4: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    case 26: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_IN, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.c(new com.google.android.gms.internal.measurement.z_2(scope, variableName), collection.i(), body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                    }
                    case 27: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_IN_CONST, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.c(new com.google.android.gms.internal.measurement.w_2(scope, variableName), collection.i(), body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                    }
                    case 28: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_IN_LET, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.c(new com.google.android.gms.internal.measurement.x_2(scope, variableName), collection.i(), body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                    }
                    case 29: {
                        // Takes an initializer list, a condition, an update and a body. Before the
                        // first pass, each name in the list is copied from scope into a fresh
                        // scope from scope.a(). After each pass, a new scope receives the names'
                        // values from the previous per-pass scope, and the update runs in that new
                        // scope. The condition is evaluated and the body run against scope itself.
                        // A "break" h ends the loop with undefined, a "return" h is returned, and
                        // any other h lets the loop go on.
                        com.google.android.gms.internal.measurement.p_2 initializerArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.FOR_LET, 4, args, 0);
                        com.google.android.gms.internal.measurement.p_2 initializers = scope.b.evaluate(scope, initializerArg);
                        if (initializers instanceof com.google.android.gms.internal.measurement.f_2) {
                            com.google.android.gms.internal.measurement.f_2 loopVariables = (com.google.android.gms.internal.measurement.f_2) initializers;
                            com.google.android.gms.internal.measurement.p_2 condition = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                            com.google.android.gms.internal.measurement.p_2 update = (com.google.android.gms.internal.measurement.p_2) args.get(2);
                            com.google.android.gms.internal.measurement.p_2 bodyArg = (com.google.android.gms.internal.measurement.p_2) args.get(3);
                            DispatchHandler evaluator = scope.b;
                            com.google.android.gms.internal.measurement.p_2 body = evaluator.evaluate(scope, bodyArg);
                            N0_2 loopScope = scope.a();
                            for (int i = 0; i < loopVariables.v(); i++) {
                                String variableName = loopVariables.w(i).d();
                                loopScope.f(variableName, scope.d(variableName));
                            }
                            while (evaluator.evaluate(scope, condition).s()) {
                                com.google.android.gms.internal.measurement.p_2 result = scope.c((com.google.android.gms.internal.measurement.f_2) body);
                                if (result instanceof com.google.android.gms.internal.measurement.h) {
                                    com.google.android.gms.internal.measurement.h control = (com.google.android.gms.internal.measurement.h) result;
                                    if ("break".equals(control.e())) {
                                        return com.google.android.gms.internal.measurement.p_2.l;
                                    }
                                    if ("return".equals(control.e())) {
                                        return control;
                                    }
                                }
                                N0_2 nextScope = scope.a();
                                for (int i = 0; i < loopVariables.v(); i++) {
                                    String variableName = loopVariables.w(i).d();
                                    nextScope.f(variableName, loopScope.d(variableName));
                                }
                                nextScope.b(update);
                                loopScope = nextScope;
                            }
                            return com.google.android.gms.internal.measurement.p_2.l;
                        }
                        throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                    }
                    case 30: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_OF, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.f(new com.google.android.gms.internal.measurement.z_2(scope, variableName), collection, body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                    }
                    case 31: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_OF_CONST, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.f(new com.google.android.gms.internal.measurement.w_2(scope, variableName), collection, body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                    }
                    case 32: {
                        if (StringBuilderUtils.checkedArgument(zzbl.FOR_OF_LET, 3, args, 0) instanceof com.google.android.gms.internal.measurement.t_2) {
                            String variableName = ((com.google.android.gms.internal.measurement.p_2) args.get(0)).d();
                            com.google.android.gms.internal.measurement.p_2 collection = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(1));
                            com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                            return com.google.android.gms.internal.measurement.v_2.f(new com.google.android.gms.internal.measurement.x_2(scope, variableName), collection, body);
                        }
                        throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                    }
                    case 65: {
                        // The arguments are the condition, the update, an initial condition and
                        // the body, in that order. Example: if the initial condition holds, the
                        // body runs once even when the condition is false at that moment. No
                        // update follows that first pass, while every later pass is followed by
                        // scope.b(update). Break and return h values are handled as in the case
                        // above.
                        com.google.android.gms.internal.measurement.p_2 condition = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.WHILE, 4, args, 0);
                        com.google.android.gms.internal.measurement.p_2 update = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 initialCondition = (com.google.android.gms.internal.measurement.p_2) args.get(2);
                        com.google.android.gms.internal.measurement.p_2 bodyArg = (com.google.android.gms.internal.measurement.p_2) args.get(3);
                        com.google.android.gms.internal.measurement.p_2 body = scope.b.evaluate(scope, bodyArg);
                        DispatchHandler evaluator = scope.b;
                        // The first pass is guarded by its own condition.
                        if (evaluator.evaluate(scope, initialCondition).s()) {
                            com.google.android.gms.internal.measurement.p_2 result = scope.c((com.google.android.gms.internal.measurement.f_2) body);
                            if (result instanceof com.google.android.gms.internal.measurement.h) {
                                com.google.android.gms.internal.measurement.h control = (com.google.android.gms.internal.measurement.h) result;
                                if ("break".equals(control.e())) {
                                    return com.google.android.gms.internal.measurement.p_2.l;
                                }
                                if ("return".equals(control.e())) {
                                    return control;
                                }
                            }
                        }
                        while (evaluator.evaluate(scope, condition).s()) {
                            com.google.android.gms.internal.measurement.p_2 result = scope.c((com.google.android.gms.internal.measurement.f_2) body);
                            if (result instanceof com.google.android.gms.internal.measurement.h) {
                                com.google.android.gms.internal.measurement.h control = (com.google.android.gms.internal.measurement.h) result;
                                if ("break".equals(control.e())) {
                                    return com.google.android.gms.internal.measurement.p_2.l;
                                }
                                if ("return".equals(control.e())) {
                                    return control;
                                }
                            }
                            scope.b(update);
                        }
                        return com.google.android.gms.internal.measurement.p_2.l;
                    }
                    default:
                        group.a(command);
                        throw null;
                }
            }
            // Arithmetic cases work on the doubles from a(), so division follows IEEE rules: 1
            // divided by 0 gives Infinity, and 0 divided by 0 gives NaN.
            case 5: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    case 0: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.ADD, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        // If either side is an l_2 or a t_2 (the type the TYPEOF case reports as
                        // "string"), both sides become strings through d() and are joined, so a
                        // number 1 plus the text "2" ends in "2". Only when neither side is one of
                        // those types are the two values added as numbers.
                        if ((left instanceof com.google.android.gms.internal.measurement.l_2) || (left instanceof com.google.android.gms.internal.measurement.t_2) || (right instanceof com.google.android.gms.internal.measurement.l_2) || (right instanceof com.google.android.gms.internal.measurement.t_2)) {
                            return new com.google.android.gms.internal.measurement.t_2(String.valueOf(left.d()).concat(String.valueOf(right.d())));
                        }
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(left.a().doubleValue() + right.a().doubleValue()));
                    }
                    case 21: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.DIVIDE, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(left.a().doubleValue() / right.a().doubleValue()));
                    }
                    case 44: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.MODULUS, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        // Java's % on doubles keeps the sign of the dividend, so -7 % 3 gives -1
                        // and 7.5 % 2 gives 1.5.
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(left.a().doubleValue() % right.a().doubleValue()));
                    }
                    case 45: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.MULTIPLY, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 right = scope.b.evaluate(scope, rightArg);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(left.a().doubleValue() * right.a().doubleValue()));
                    }
                    case 46: {
                        com.google.android.gms.internal.measurement.p_2 operandArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.NEGATE, 1, args, 0);
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(-scope.b.evaluate(scope, operandArg).a().doubleValue()));
                    }
                    case 52:
                    // Evaluates the first argument, then passes the second argument node,
                    // unevaluated, to scope.b. The value read before that step is what gets
                    // returned.
                    case 53: {
                        w1_2.A(command, 2, args);
                        com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) args.get(0);
                        com.google.android.gms.internal.measurement.p_2 value = scope.b.evaluate(scope, valueArg);
                        scope.b((com.google.android.gms.internal.measurement.p_2) args.get(1));
                        return value;
                    }
                    case 55:
                    case 56: {
                        // Returns the first argument's evaluated value, with no further step on
                        // the scope.
                        w1_2.A(command, 1, args);
                        com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) args.get(0);
                        return scope.b.evaluate(scope, valueArg);
                    }
                    case 59: {
                        com.google.android.gms.internal.measurement.p_2 leftArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.SUBTRACT, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 left = scope.b.evaluate(scope, leftArg);
                        com.google.android.gms.internal.measurement.p_2 rightArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        // Subtraction is done as left plus the negated right, with the left
                        // operand evaluated first. For example, 5 minus 3 becomes -3 + 5 = 2.
                        com.google.android.gms.internal.measurement.i_2 negatedRight = new com.google.android.gms.internal.measurement.i_2(Double.valueOf(-scope.b.evaluate(scope, rightArg).a().doubleValue()));
                        double leftValue = left.a();
                        return new com.google.android.gms.internal.measurement.i_2(Double.valueOf(negatedRight.a().doubleValue() + leftValue));
                    }
                    default:
                        group.a(command);
                        throw null;
                }
            }
            case 6: {
                // Fallback for commands missing from the name map. The command must be a non-empty
                // name that scope.g reports as defined, and the bound value must be a j_2. It is
                // then called with the scope and the raw, unevaluated argument nodes.
                if (command == null || command.isEmpty() || !scope.g(command)) {
                    throw new IllegalArgumentException(ToStringBuilder.concat("Command not found: ", command));
                }
                com.google.android.gms.internal.measurement.p_2 function = scope.d(command);
                if (function instanceof com.google.android.gms.internal.measurement.j_2) {
                    return ((com.google.android.gms.internal.measurement.j_2) function).c(scope, args);
                }
                throw new IllegalArgumentException(ComposeUtils.concat("Function ", command, " is not defined"));
            }
            // Variable cases, also reached for any group number not listed above. Names come from
            // evaluating nodes and must produce a t_2; otherwise IllegalArgumentException names
            // the class actually received.
            default: {
                zzbl defaultOperation = zzbl.ADD;
                switch (w1_2.t(command).ordinal()) {
                    case 3: {
                        // Only updates a name that scope.g reports as defined, so assigning a name
                        // that was never declared throws instead of creating it. The value is
                        // evaluated after the name and is returned.
                        com.google.android.gms.internal.measurement.p_2 nameArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.ASSIGN, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 name = scope.b.evaluate(scope, nameArg);
                        if (name instanceof com.google.android.gms.internal.measurement.t_2) {
                            com.google.android.gms.internal.measurement.t_2 variableName = (com.google.android.gms.internal.measurement.t_2) name;
                            if (scope.g(variableName.d())) {
                                com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                                com.google.android.gms.internal.measurement.p_2 value = scope.b.evaluate(scope, valueArg);
                                scope.f(variableName.d(), value);
                                return value;
                            }
                            throw new IllegalArgumentException(ToStringBuilder.concat("Attempting to assign undefined value ", variableName.d()));
                        }
                        throw new IllegalArgumentException(ToStringBuilder.concat("Expected string for assign var. got ", name.getClass().getCanonicalName()));
                    }
                    case 14: {
                        w1_2.C(zzbl.CONST.name(), 2, args);
                        // Arguments come in name/value pairs, so 4 arguments define 2 constants
                        // and 3 arguments throw. Each value is stored with scope.e, and its name
                        // is put into scope.d with TRUE.
                        if (args.size() % 2 == 0) {
                            for (int i = 0; i < args.size() - 1; i += 2) {
                                com.google.android.gms.internal.measurement.p_2 nameArg = (com.google.android.gms.internal.measurement.p_2) args.get(i);
                                com.google.android.gms.internal.measurement.p_2 name = scope.b.evaluate(scope, nameArg);
                                if (name instanceof com.google.android.gms.internal.measurement.t_2) {
                                    String constName = ((com.google.android.gms.internal.measurement.t_2) name).d();
                                    com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) args.get(i + 1);
                                    scope.e(constName, scope.b.evaluate(scope, valueArg));
                                    scope.d.put(constName, Boolean.TRUE);
                                } else {
                                    throw new IllegalArgumentException(ToStringBuilder.concat("Expected string for const name. got ", name.getClass().getCanonicalName()));
                                }
                            }
                            return com.google.android.gms.internal.measurement.p_2.l;
                        }
                        throw new IllegalArgumentException(StringBuilderUtils.withCount(args.size(), "CONST requires an even number of arguments, found "));
                    }
                    case 17: {
                        // Elements are evaluated in order and stored at indices 0, 1, 2 and
                        // onward. Any element that evaluates to an h control value aborts with
                        // IllegalStateException.
                        if (args.isEmpty()) {
                            return new com.google.android.gms.internal.measurement.f_2();
                        }
                        com.google.android.gms.internal.measurement.f_2 array = new com.google.android.gms.internal.measurement.f_2();
                        int index = 0;
                        for (com.google.android.gms.internal.measurement.p_2 elementArg : (ArrayList<com.google.android.gms.internal.measurement.p_2>) args) {
                            com.google.android.gms.internal.measurement.p_2 element = scope.b.evaluate(scope, elementArg);
                            if (element instanceof com.google.android.gms.internal.measurement.h) {
                                throw new IllegalStateException("Failed to evaluate array element");
                            }
                            array.B(index, element);
                            index++;
                        }
                        return array;
                    }
                    case 18: {
                        if (args.isEmpty()) {
                            return new com.google.android.gms.internal.measurement.m_2();
                        }
                        // Keys and values alternate, so an odd argument count throws. Each key is
                        // evaluated and turned into a string with d(), and a control value in
                        // either position throws.
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(StringBuilderUtils.withCount(args.size(), "CREATE_OBJECT requires an even number of arguments, found "));
                        }
                        com.google.android.gms.internal.measurement.m_2 object = new com.google.android.gms.internal.measurement.m_2();
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            com.google.android.gms.internal.measurement.p_2 keyArg = (com.google.android.gms.internal.measurement.p_2) args.get(i);
                            com.google.android.gms.internal.measurement.p_2 key = scope.b.evaluate(scope, keyArg);
                            com.google.android.gms.internal.measurement.p_2 valueArg = (com.google.android.gms.internal.measurement.p_2) args.get(i + 1);
                            com.google.android.gms.internal.measurement.p_2 value = scope.b.evaluate(scope, valueArg);
                            if (key instanceof com.google.android.gms.internal.measurement.h || value instanceof com.google.android.gms.internal.measurement.h) {
                                throw new IllegalStateException("Failed to evaluate map entry");
                            }
                            object.m(key.d(), value);
                        }
                        return object;
                    }
                    case 24: {
                        // Evaluates every expression in order and returns the value of the last
                        // one. A control value from any of them throws.
                        w1_2.C(zzbl.EXPRESSION_LIST.name(), 1, args);
                        com.google.android.gms.internal.measurement.p_2 result = com.google.android.gms.internal.measurement.p_2.l;
                        for (int i = 0; i < args.size(); i++) {
                            com.google.android.gms.internal.measurement.p_2 expression = (com.google.android.gms.internal.measurement.p_2) args.get(i);
                            result = scope.b.evaluate(scope, expression);
                            if (result instanceof com.google.android.gms.internal.measurement.h) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return result;
                    }
                    case 33: {
                        // Reads the variable whose name is the evaluated t_2 text, through
                        // scope.d.
                        com.google.android.gms.internal.measurement.p_2 nameArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.GET, 1, args, 0);
                        com.google.android.gms.internal.measurement.p_2 name = scope.b.evaluate(scope, nameArg);
                        if (name instanceof com.google.android.gms.internal.measurement.t_2) {
                            return scope.d(((com.google.android.gms.internal.measurement.t_2) name).d());
                        }
                        throw new IllegalArgumentException(ToStringBuilder.concat("Expected string for get var. got ", name.getClass().getCanonicalName()));
                    }
                    case 35:
                    case 36: {
                        // Property and index reads share one case. Lists take a key that passes
                        // w1_2.G and read that position as an int, l_2 targets look the key up as
                        // a string, and strings answer "length" and single-character reads.
                        // Example: for "abc", key 1 gives "b", key 3 gives undefined, and "length"
                        // gives 3. Any other combination yields undefined instead of throwing.
                        com.google.android.gms.internal.measurement.p_2 targetArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.GET_PROPERTY, 2, args, 0);
                        com.google.android.gms.internal.measurement.p_2 target = scope.b.evaluate(scope, targetArg);
                        com.google.android.gms.internal.measurement.p_2 keyArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        com.google.android.gms.internal.measurement.p_2 key = scope.b.evaluate(scope, keyArg);
                        if (target instanceof com.google.android.gms.internal.measurement.f_2 && w1_2.G(key)) {
                            return ((com.google.android.gms.internal.measurement.f_2) target).w(key.a().intValue());
                        }
                        if (target instanceof com.google.android.gms.internal.measurement.l_2) {
                            return ((com.google.android.gms.internal.measurement.l_2) target).j(key.d());
                        }
                        if (target instanceof com.google.android.gms.internal.measurement.t_2) {
                            if ("length".equals(key.d())) {
                                return new com.google.android.gms.internal.measurement.i_2(Double.valueOf((double) ((com.google.android.gms.internal.measurement.t_2) target).d().length()));
                            }
                            if (w1_2.G(key)) {
                                double position = key.a();
                                com.google.android.gms.internal.measurement.t_2 text = (com.google.android.gms.internal.measurement.t_2) target;
                                if (position < text.d().length()) {
                                    return new com.google.android.gms.internal.measurement.t_2(String.valueOf(text.d().charAt(key.a().intValue())));
                                }
                            }
                        }
                        return com.google.android.gms.internal.measurement.p_2.l;
                    }
                    case 49:
                        w1_2.A(zzbl.NULL.name(), 0, args);
                        return com.google.android.gms.internal.measurement.p_2.m;
                    case 58: {
                        // Evaluates target, key and value, in that order. A target that is
                        // undefined or p_2.m (the value the NULL case returns) throws. A list with
                        // an i_2 key stores the value at that int index, an l_2 stores it under
                        // the key's string, and any other target is left unchanged. The value is
                        // returned in every case that does not throw.
                        com.google.android.gms.internal.measurement.p_2 targetArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.SET_PROPERTY, 3, args, 0);
                        com.google.android.gms.internal.measurement.p_2 target = scope.b.evaluate(scope, targetArg);
                        com.google.android.gms.internal.measurement.p_2 keyArg = (com.google.android.gms.internal.measurement.p_2) args.get(1);
                        DispatchHandler evaluator = scope.b;
                        com.google.android.gms.internal.measurement.p_2 key = evaluator.evaluate(scope, keyArg);
                        com.google.android.gms.internal.measurement.p_2 value = evaluator.evaluate(scope, (com.google.android.gms.internal.measurement.p_2) args.get(2));
                        if (target == com.google.android.gms.internal.measurement.p_2.l || target == com.google.android.gms.internal.measurement.p_2.m) {
                            throw new IllegalStateException("Can't set property " + key.d() + " of " + target.d());
                        }
                        if (target instanceof com.google.android.gms.internal.measurement.f_2 && key instanceof com.google.android.gms.internal.measurement.i_2) {
                            ((com.google.android.gms.internal.measurement.f_2) target).B(((com.google.android.gms.internal.measurement.i_2) key).a().intValue(), value);
                            return value;
                        }
                        if (target instanceof com.google.android.gms.internal.measurement.l_2) {
                            ((com.google.android.gms.internal.measurement.l_2) target).m(key.d(), value);
                        }
                        return value;
                    }
                    case 62: {
                        // The checks run in order, and the first type that matches names the
                        // result. Command nodes and control values throw, and every value not
                        // matched above is reported as "object".
                        com.google.android.gms.internal.measurement.p_2 operandArg = (com.google.android.gms.internal.measurement.p_2) StringBuilderUtils.checkedArgument(zzbl.TYPEOF, 1, args, 0);
                        com.google.android.gms.internal.measurement.p_2 operand = scope.b.evaluate(scope, operandArg);
                        if (operand instanceof com.google.android.gms.internal.measurement.u_2) {
                            return new com.google.android.gms.internal.measurement.t_2("undefined");
                        }
                        if (operand instanceof com.google.android.gms.internal.measurement.g_2) {
                            return new com.google.android.gms.internal.measurement.t_2("boolean");
                        }
                        if (operand instanceof com.google.android.gms.internal.measurement.i_2) {
                            return new com.google.android.gms.internal.measurement.t_2("number");
                        }
                        if (operand instanceof com.google.android.gms.internal.measurement.t_2) {
                            return new com.google.android.gms.internal.measurement.t_2("string");
                        }
                        if (operand instanceof com.google.android.gms.internal.measurement.o_2) {
                            return new com.google.android.gms.internal.measurement.t_2("function");
                        }
                        if ((operand instanceof com.google.android.gms.internal.measurement.q_2) || (operand instanceof com.google.android.gms.internal.measurement.h)) {
                            throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                        }
                        return new com.google.android.gms.internal.measurement.t_2("object");
                    }
                    case 63:
                        w1_2.A(zzbl.UNDEFINED.name(), 0, args);
                        return com.google.android.gms.internal.measurement.p_2.l;
                    case 64: {
                        // Declares each evaluated name with the undefined value through scope.e. A
                        // name that is not a t_2 throws, but names declared before it in the same
                        // call stay declared.
                        w1_2.C(zzbl.VAR.name(), 1, args);
                        for (com.google.android.gms.internal.measurement.p_2 nameArg : (ArrayList<com.google.android.gms.internal.measurement.p_2>) args) {
                            com.google.android.gms.internal.measurement.p_2 name = scope.b.evaluate(scope, nameArg);
                            if (name instanceof com.google.android.gms.internal.measurement.t_2) {
                                scope.e(((com.google.android.gms.internal.measurement.t_2) name).d(), com.google.android.gms.internal.measurement.p_2.l);
                            } else {
                                throw new IllegalArgumentException(ToStringBuilder.concat("Expected string for var name. got ", name.getClass().getCanonicalName()));
                            }
                        }
                        return com.google.android.gms.internal.measurement.p_2.l;
                    }
                    default:
                        group.a(command);
                        throw null;
                }
            }
        }
    }

    /**
     * Gives the listener in primary a fresh copy of the padding recorded in secondary on every
     * insets pass. Changes the listener makes to the copy never reach the recorded values, so each
     * pass starts from the same initial padding.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        InitialPadding padding = new InitialPadding();
        InitialPadding initialPadding = (InitialPadding) this.secondary;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((PaddingInsetsListener) this.primary).onApplyInsets(view, insets, padding);
    }

    /**
     * Removes the completion source in primary from the tracker's pending collection once the task
     * reports completion, so the tracker stops holding it.
     */
    @Override
    public void onComplete(Task2 task) {
        RequestTracker.pendingSources((RequestTracker) this.secondary).remove((TaskCompletionSource) this.primary);
    }

    /**
     * Only role 1 has its own text form: the nine entries of the variable's strengthVector, each
     * followed by a space, between "[ " and "] ", then the variable itself. A null primary gives
     * "[ ] null", and every other role uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1: {
                Variable variable = (Variable) this.primary;
                String text = "[ ";
                if (variable != null) {
                    // The bound of 9 is fixed, so strengthVector must hold at least nine entries,
                    // or the loop throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 9; i++) {
                        text = StringBuilderUtils.builderOf(text).append(((Variable) this.primary).strengthVector[i]).append(" ").toString();
                    }
                }
                return text + "] " + (Variable) this.primary;
            }
            default:
                return super.toString();
        }
    }

}
