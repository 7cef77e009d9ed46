package hex;

public final class HexConstants {
	
	/**
	 * Always 0; the static block assigns nothing else that is kept.
	 */
	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		// The resulting array is not kept.
		"0123456789abcdef".toCharArray();
	}
}
