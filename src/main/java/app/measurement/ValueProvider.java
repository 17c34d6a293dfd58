/*
 * Supplies values through 30 shared ValueProvider instances, one for each kind from 0 to 29.
 * create switches on kind, calls a static method of an imported class and returns the result.
 * Nothing is cached, so every create call runs the method again. Kinds 3, 14, 16 and 25 narrow a
 * numeric result into a boxed Integer; the other kinds return the method's result unchanged. Any
 * kind outside 0 to 28, including 29, takes the default branch.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.S4;
import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.z4_2;

public final class ValueProvider implements ValueSupplier {
	/**
	 * Each constant's kind equals its suffix, so PROVIDER_n.create() runs case n. A new
	 * ValueProvider built with a kind outside 0 to 29 behaves like PROVIDER_29.
	 */
	public static final ValueProvider PROVIDER_0 = new ValueProvider(0);
	public static final ValueProvider PROVIDER_1 = new ValueProvider(1);
	public static final ValueProvider PROVIDER_2 = new ValueProvider(2);
	public static final ValueProvider PROVIDER_3 = new ValueProvider(3);
	public static final ValueProvider PROVIDER_4 = new ValueProvider(4);
	public static final ValueProvider PROVIDER_5 = new ValueProvider(5);
	public static final ValueProvider PROVIDER_6 = new ValueProvider(6);
	public static final ValueProvider PROVIDER_7 = new ValueProvider(7);
	public static final ValueProvider PROVIDER_8 = new ValueProvider(8);
	public static final ValueProvider PROVIDER_9 = new ValueProvider(9);
	public static final ValueProvider PROVIDER_10 = new ValueProvider(10);
	public static final ValueProvider PROVIDER_11 = new ValueProvider(11);
	public static final ValueProvider PROVIDER_12 = new ValueProvider(12);
	public static final ValueProvider PROVIDER_13 = new ValueProvider(13);
	public static final ValueProvider PROVIDER_14 = new ValueProvider(14);
	public static final ValueProvider PROVIDER_15 = new ValueProvider(15);
	public static final ValueProvider PROVIDER_16 = new ValueProvider(16);
	public static final ValueProvider PROVIDER_17 = new ValueProvider(17);
	public static final ValueProvider PROVIDER_18 = new ValueProvider(18);
	public static final ValueProvider PROVIDER_19 = new ValueProvider(19);
	public static final ValueProvider PROVIDER_20 = new ValueProvider(20);
	public static final ValueProvider PROVIDER_21 = new ValueProvider(21);
	public static final ValueProvider PROVIDER_22 = new ValueProvider(22);
	public static final ValueProvider PROVIDER_23 = new ValueProvider(23);
	public static final ValueProvider PROVIDER_24 = new ValueProvider(24);
	public static final ValueProvider PROVIDER_25 = new ValueProvider(25);
	public static final ValueProvider PROVIDER_26 = new ValueProvider(26);
	public static final ValueProvider PROVIDER_27 = new ValueProvider(27);
	public static final ValueProvider PROVIDER_28 = new ValueProvider(28);
	public static final ValueProvider PROVIDER_29 = new ValueProvider(29);

    /**
     * Selects the branch in create; it is set once in the constructor and never changes for the
     * instance.
     */
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Each branch reads the shared registry first, which makes sure its class is initialized.
        switch (this.kind) {
            // n3_2 backs kinds 0, 3, 9, 14, 21 and 25, each time through a different method.
            case 0: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return n3_2.H();
            }
            case 1: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return k4_2.b();
            }
            // C3_2 serves kinds 2, 4 and 5, through d, c and e.
            case 2: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return C3_2.d();
            }
            case 3: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // The (int) cast narrows the result before it is boxed. If the method returns a
                // long, only the low 32 bits survive; for example, 4294967297 becomes 1.
                return Integer.valueOf((int) n3_2.b());
            }
            case 4: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return C3_2.c();
            }
            case 5: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return C3_2.e();
            }
            case 6: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return S4.b();
            }
            case 7: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return Y3_2.b();
            }
            case 8: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return b4_2.b();
            }
            case 9: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return n3_2.n();
            }
            case 10: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return P4_2.c();
            }
            case 11: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return V4_2.b();
            }
            case 12: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return w3.c();
            }
            case 13: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return M3_2.c();
            }
            case 14: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Narrowed to int and boxed in the same way as kind 3.
                return Integer.valueOf((int) n3_2.e());
            }
            case 15: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return M4_2.b();
            }
            case 16: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Narrowed to int and boxed in the same way as kind 3, but the source is q3_2
                // rather than n3_2.
                return Integer.valueOf((int) q3_2.b());
            }
            case 17: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return h3_2.b();
            }
            case 18: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return k3_2.b();
            }
            case 19: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Kinds 19 and 20 both come from t3_2, through c and d.
                return t3_2.c();
            }
            case 20: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return t3_2.d();
            }
            case 21: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return n3_2.m();
            }
            case 22: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Kinds 22, 23 and 24 all come from z4_2, through e, d and f in that order.
                return z4_2.e();
            }
            case 23: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return z4_2.d();
            }
            case 24: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return z4_2.f();
            }
            case 25: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Narrowed to int and boxed in the same way as kind 3.
                return Integer.valueOf((int) n3_2.N());
            }
            case 26: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Kinds 26 and 27 both come from J4_2, through c and d.
                return J4_2.c();
            }
            case 27: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return J4_2.d();
            }
            case 28: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                // Kind 28 and the default branch share q4_2, through b and c.
                return q4_2.b();
            }
            // Reached for kind 29 and for any kind not listed, including negatives, so an
            // unexpected kind is not rejected here.
            default: {
                ValueRegistry registry = ValueRegistries.DEFAULT;
                return q4_2.c();
            }
        }
    }
}
