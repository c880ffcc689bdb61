package unnamed;

/**
 * Listener an NfcDevice registers.
 */
public interface NfcListener {
}
