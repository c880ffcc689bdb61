/*
 * Callback with a single no-argument method, invoked to signal that an item was selected.
 */
package unnamed;

public interface ItemSelectionListener {

    void itemSelected();

}
