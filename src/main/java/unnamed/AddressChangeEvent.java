package unnamed;

import com.fenroto.core.entity.AddressInfoEntity;

/**
 * Posted on RxBus when an address is chosen for an order; orderId is null for an order not yet created.
 */
public class AddressChangeEvent {
    private final AddressInfoEntity addressInfoEntity;
    private final String orderId;

    public AddressChangeEvent(AddressInfoEntity addressInfoEntity, String orderId) {
        this.addressInfoEntity = addressInfoEntity;
        this.orderId = orderId;
    }

    public AddressInfoEntity getAddressInfoEntity() {
        return addressInfoEntity;
    }

    public String getOrderId() {
        return orderId;
    }
}
