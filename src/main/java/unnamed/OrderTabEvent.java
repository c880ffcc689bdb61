package unnamed;

/**
 * Posted on RxBus after an order changed state; the order list pages reload. tab names the tab to show.
 */
public class OrderTabEvent {
    private final String tab;

    public OrderTabEvent(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }
}
