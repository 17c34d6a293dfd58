/*
 * Maps MibeVelScreen ordinals to case numbers 1 to 3 for switch statements. Each entry is guarded,
 * so a constant missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package mibevel;

import com.hc360.myhealth.biometric.mibevel.MibeVelScreen;

/** Ordinal lookup table used by switches over MibeVelScreen. */
public abstract class MibeVelScreenIndexMap {
	public static final int[] $SwitchMap$com$hc360$myhealth$biometric$mibevel$MibeVelScreen;

	static {
		int[] mapping = new int[MibeVelScreen.values().length];
		try {
			mapping[MibeVelScreen.DOWNLOAD_FORM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[MibeVelScreen.UPLOAD_FORM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[MibeVelScreen.EXAMINATION_RESULTS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$hc360$myhealth$biometric$mibevel$MibeVelScreen = mapping;
	}
}
