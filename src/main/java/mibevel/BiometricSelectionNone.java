package mibevel;

public final class BiometricSelectionNone extends FormEvent {

	/**
	 * Three distinct instances that are told apart only by reference.
	 */
	public static final BiometricSelectionNone DOWNLOAD = new BiometricSelectionNone();
	public static final BiometricSelectionNone RESULTS = new BiometricSelectionNone();
	public static final BiometricSelectionNone UPLOAD = new BiometricSelectionNone();

	/** Loads the form again after a failed load. */
	public static final BiometricSelectionNone Reload = new BiometricSelectionNone();
	/** Sends the filled-in form. */
	public static final BiometricSelectionNone Submit = new BiometricSelectionNone();
	/** Opens the blank form as a PDF; the download button sends DOWNLOAD. */
	public static final BiometricSelectionNone Download = DOWNLOAD;
}
