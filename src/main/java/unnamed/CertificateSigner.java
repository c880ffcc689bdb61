package unnamed;

import java.io.IOException;
import org.bouncycastle.crypto.tls.TlsCredentials;

/**
 * Client credentials that can also sign data, reporting failures as IOException.
 */
public interface CertificateSigner extends TlsCredentials
{
    /**
     * @param source The source data to be signed
     * @return The signed data
     */
    byte[] generateCertificateSignature(byte[] source) throws IOException;
}
