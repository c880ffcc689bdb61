/*
 * Key whose equality and hash depend only on its KeyParameters, ignoring the removeWhenCompleted
 * flag given to the superclass.
 */
package unnamed;

public class ParameterKey extends KeyParams2 {

    private KeyParameters parameters;

    protected ParameterKey(boolean removeWhenCompleted, KeyParameters parameters) {
        super(removeWhenCompleted);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParameterKey)) {
            return false;
        }
        ParameterKey key2 = (ParameterKey) obj;

        KeyParameters p1 = parameters;
        KeyParameters p2 = key2.getParameters();
        // Two keys with null parameters are equal; a null and a non-null one are not.
        if (p1 == null) {
            return p2 == null;
        }
        return p1.equals(p2);
    }

    public KeyParameters getParameters() {
        return parameters;
    }

    @Override
    public int hashCode() {
        // Null parameters hash to 0, matching equals.
        int result = 0;
        KeyParameters p1 = parameters;
        if (p1 != null) {
            result = p1.hashCode();
        }
        return result;
    }
}
