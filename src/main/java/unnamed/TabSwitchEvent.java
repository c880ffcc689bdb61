package unnamed;

/**
 * RxBus event posted when the recent live list comes back empty; the live tabs move to past lives.
 */
public class TabSwitchEvent {
}
