package unnamed;

import java.io.IOException;

/**
 * Client credentials that can also sign data, reporting failures as IOException.
 */
public interface CertificateSigner extends ClientCredentials
{
    /**
     * @param source The source data to be signed
     * @return The signed data
     */
    byte[] generateCertificateSignature(byte[] source) throws IOException;
}
