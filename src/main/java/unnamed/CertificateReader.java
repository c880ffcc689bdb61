/*
 * Abstract reader that is first given a stream through engineInit, then yields parsed objects one
 * at a time or all together.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collection;

import org.bouncycastle.x509.util.StreamParsingException;

public abstract class CertificateReader
{
	public abstract void engineInit(InputStream inStream);

	public abstract Object engineRead()
		throws StreamParsingException;

	public abstract Collection engineReadAll()
		throws StreamParsingException;
}
