package unnamed;

/**
 * Receives the cancel reason chosen in the order cancel dialog (null when none was picked).
 */
public interface OrderCancelCallback {
    void itemSelected(String text);
}
