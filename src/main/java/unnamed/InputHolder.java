/*
 * Wraps one object of any type. toString delegates to it, so input must be non-null.
 */
package unnamed;

public class InputHolder {

    protected Object input;

    public InputHolder(Object input) {
        this.input = input;
    }

    public Object getInput() {
        return input;
    }

    @Override
    public String toString() {
        return input.toString();
    }

}
