/*
 * Declares a context exposing TLS security parameters, a random source and one settable user
 * object.
 */
package unnamed;

import java.security.SecureRandom;
import org.bouncycastle.crypto.tls.SecurityParameters;

public interface SecurityContext
{
    SecurityParameters getSecurityParameters();

    SecureRandom getSecureRandom();

    void setUserObject(Object userObject);

    Object getUserObject();

}
