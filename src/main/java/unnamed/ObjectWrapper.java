package unnamed;

/**
 * Holds the object it is given.
 */
public class ObjectWrapper {
    private final Object obj;

    public ObjectWrapper(Object obj) {
        this.obj = obj;
    }
}
