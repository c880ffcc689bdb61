package unnamed;

import java.security.SecureRandom;

public interface SecurityContext
{
    SecurityParams getSecurityParameters();

    SecureRandom getSecureRandom();

    /**
     * Stores one caller-defined object of any type.
     */
    void setUserObject(Object userObject);

    Object getUserObject();

}
