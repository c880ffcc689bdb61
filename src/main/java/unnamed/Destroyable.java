/*
 * Declares a single teardown callback, onDestroy, for implementers.
 */
package unnamed;

public interface Destroyable {

    /**
     * 销毁
     */
    void onDestroy();
}
