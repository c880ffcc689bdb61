/*
 * Declares one method computing a BigInteger secret from params and a session.
 */
package unnamed;

import java.math.BigInteger;

public interface SharedSecretCalculator {
    BigInteger computeSecret(com.hpplay.component.protocol.srp6.f params, ClientSession session);
}
