package unnamed;

/**
 * RxBus event posted when a login finishes or the account logs out; listeners reload or close.
 */
public class LoginEvent {
}
