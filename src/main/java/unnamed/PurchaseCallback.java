package unnamed;

/**
 * Called when the user confirms the purchase in QuestionPurchaseDialog.
 */
public interface PurchaseCallback {
    void itemSelected();
}
