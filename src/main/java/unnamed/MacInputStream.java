/*
 * Feeds each byte returned by read into a Bouncy Castle Mac, so after reading the caller can take
 * getMac() and finish the code over the bytes read. Bytes passed over by skip are not fed, and the
 * value -1 at end of stream is never fed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.bouncycastle.crypto.Mac;

public class MacInputStream
    extends FilterInputStream
{
    protected Mac mac;

    public MacInputStream(InputStream inputStream, Mac mac)
    {
        super(inputStream);
        this.mac = mac;
    }

    public Mac getMac()
    {
        return mac;
    }

    @Override
    public int read()
        throws IOException
    {
        int result = in.read();
        if (result >= 0)
        {
            mac.update((byte)result);
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int len)
        throws IOException
    {
        len = in.read(buffer, offset, len);
        if (len >= 0)
        {
            mac.update(buffer, offset, len);
        }
        return len;
    }
}
