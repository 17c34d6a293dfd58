/*
 * Builds a lookup table that turns a FlowCrossAxisAlignment constant into a small case number for
 * switch statements.
 */
package layout.flow;

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment;

public abstract class FlowAlignmentSwitchMap {

	/**
	 * Indexed by ordinal: Start gives 1, End gives 2, Center gives 3, and any other constant gives
	 * 0.
	 */
	public static final int[] $SwitchMap$com$google$accompanist$flowlayout$FlowCrossAxisAlignment;

	// Maps each alignment's ordinal to its switch case number.
	static {
		int[] cases = new int[FlowCrossAxisAlignment.values().length];
		// Each NoSuchFieldError catch lets the table still load when that constant is missing at
		// runtime, leaving its slot at 0.
		try {
			cases[FlowCrossAxisAlignment.Start.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[FlowCrossAxisAlignment.End.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[FlowCrossAxisAlignment.Center.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$google$accompanist$flowlayout$FlowCrossAxisAlignment = cases;
	}
}
