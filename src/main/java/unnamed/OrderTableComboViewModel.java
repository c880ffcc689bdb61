package unnamed;

/**
 * Type of item_page_ordertable_combo_item's variable. That layout has no generated binding in the
 * tree, so no order row is built with it: combo orders show as course rows (OrderTableItemViewModel).
 */
public class OrderTableComboViewModel {
}
