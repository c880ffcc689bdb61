package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * Wraps one integer x; the encoding is just that integer.
 */
public class PgpPublicKeyEncoding extends PacketObject
    implements PacketSigner
{
    PacketInteger number;

    public PgpPublicKeyEncoding(BigInteger x)
    {
        number = new PacketInteger(x);
    }

    public PgpPublicKeyEncoding(PacketReader reader)
        throws IOException
    {
        number = new PacketInteger(reader);
    }

    @Override
    public void encode(PacketWriter writer)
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
            PacketWriter writer = new PacketWriter(bOut);

            writer.writeObject(this);

            return bOut.toByteArray();
        }
        catch (IOException e)
        {
            // Returns null instead of throwing, so callers must check for it.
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
