package unnamed;

public class OptionSettings {
	/**
	 * This tag is the only member the class declares.
	 */
	private static final String TAG = "OptionSetter";
}
