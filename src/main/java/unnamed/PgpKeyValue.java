package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * A single integer makes up the whole encoding of this key value.
 */
public class PgpKeyValue
        extends PgpObject
        implements PacketSigner {
    PgpInteger value;

    public PgpKeyValue(BigInteger x) {
        this.value = new PgpInteger(x);
    }

    public PgpKeyValue(PacketReader reader) throws IOException {
        this.value = new PgpInteger(reader);
    }

    @Override
    public void encode(PacketWriter packetWriter) throws IOException {
        packetWriter.writeObject(this.value);
    }

    /**
     * Writes the object through a PacketWriter and returns null instead of throwing if writing
     * fails.
     */
    @Override
    public byte[] getEncoded() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PacketWriter pWrt = new PacketWriter(bos);
            pWrt.writeObject(this);
            return bos.toByteArray();
        } catch (IOException e) {

        }

        return null;
    }

    @Override
    public String getFormat() {
        return "PGP";
    }

    public BigInteger getX() {
        return this.value.getValue();
    }
}
