/*
 * A BaseStore built with a fresh StoreDelegate and no caller arguments.
 */
package unnamed;

public class DefaultStore extends BaseStore {

    public DefaultStore() {
        super(new StoreDelegate());
    }
}
