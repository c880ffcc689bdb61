/*
 * A BaseRecord carrying one string value, empty by default; setValue stores null as given.
 */
package unnamed;

public class ValueHolder extends BaseRecord {

    private String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
