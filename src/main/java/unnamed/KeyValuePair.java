/*
 * A mutable pair of a string key and value, both starting as new empty strings. The setters assign
 * whatever they are given, including null.
 */
package unnamed;

public class KeyValuePair {
	public KeyValuePair() {
	}

	private String key = new String();
	private String value = new String(); 

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public KeyValuePair(String key, String value) {
		setKey(key);
		setValue(value);
	}
}
