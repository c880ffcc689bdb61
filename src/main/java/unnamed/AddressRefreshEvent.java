package unnamed;

/**
 * Posted on RxBus after an address was added, edited or deleted: address lists reload.
 */
public class AddressRefreshEvent {
}
