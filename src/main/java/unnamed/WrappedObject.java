/*
 * Concrete ObjectWrapper that passes the given object straight to its parent's constructor.
 */
package unnamed;

public class WrappedObject extends ObjectWrapper {
    public WrappedObject(Object obj) {
        super(obj);
    }
}
