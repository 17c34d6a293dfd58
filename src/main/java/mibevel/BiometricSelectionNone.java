package mibevel;

public final class BiometricSelectionNone extends FormEvent {

	/**
	 * Three distinct instances that are told apart only by reference.
	 */
	public static final BiometricSelectionNone DOWNLOAD = new BiometricSelectionNone();
	public static final BiometricSelectionNone RESULTS = new BiometricSelectionNone();
	public static final BiometricSelectionNone UPLOAD = new BiometricSelectionNone();

}
