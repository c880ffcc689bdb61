/*
 * A PGP key component holding one multi-precision integer (MPI). It is built from a BigInteger or
 * read from a BCPG stream, and it is written back in the same MPI form.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import org.bouncycastle.bcpg.MPInteger;
import org.bouncycastle.bcpg.BCPGObject;
import org.bouncycastle.bcpg.BCPGInputStream;
import org.bouncycastle.bcpg.BCPGKey;
import org.bouncycastle.bcpg.BCPGOutputStream;

public class PgpPublicKeyEncoding extends BCPGObject
    implements BCPGKey
{
    MPInteger number;

    public PgpPublicKeyEncoding(BigInteger x)
    {
        number = new MPInteger(x);
    }

    public PgpPublicKeyEncoding(BCPGInputStream reader)
        throws IOException
    {
        number = new MPInteger(reader);
    }

    @Override
    public void encode(BCPGOutputStream writer)
        throws IOException
    {
        writer.writeObject(number);
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            BCPGOutputStream writer = new BCPGOutputStream(bOut);

            // writeObject hands this object to encode, which writes the single MPI into the byte
            // buffer; an IOException yields null instead of bytes.
            writer.writeObject(this);

            return bOut.toByteArray();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "PGP";
    }

    public BigInteger getX()
    {
        return number.getValue();
    }
}
