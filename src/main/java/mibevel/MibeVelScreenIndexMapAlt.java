package mibevel;

import com.hc360.myhealth.biometric.mibevel.MibeVelScreen;

/** Ordinal lookup table used by switches over MibeVelScreen. */
public abstract class MibeVelScreenIndexMapAlt {
	public static final int[] $SwitchMap$com$hc360$myhealth$biometric$mibevel$MibeVelScreen;

	static {
		// Gives the same values as MibeVelScreenIndexMap. Constants that are missing or
		// unmapped read 0 and match no case.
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
