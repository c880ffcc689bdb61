/*
 * OpenPGP key material made of a single multiprecision integer, built from a BigInteger or parsed
 * from a packet stream; encode writes only that integer, so the encoded form is one MPI.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import org.bouncycastle.bcpg.BCPGInputStream;
import org.bouncycastle.bcpg.BCPGKey;
import org.bouncycastle.bcpg.BCPGOutputStream;
import org.bouncycastle.bcpg.MPInteger;
import org.bouncycastle.bcpg.BCPGObject;

public class PgpKeyValue
        extends BCPGObject
        implements BCPGKey {
    MPInteger value;

    public PgpKeyValue(BigInteger x) {
        this.value = new MPInteger(x);
    }

    public PgpKeyValue(BCPGInputStream reader) throws IOException {
        this.value = new MPInteger(reader);
    }

    @Override
    public void encode(BCPGOutputStream packetWriter) throws IOException {
        packetWriter.writeObject(this.value);
    }

    /**
     * Serializes through a BCPGOutputStream, whose writeObject calls back into encode; an
     * IOException is swallowed and null is returned.
     */
    @Override
    public byte[] getEncoded() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            BCPGOutputStream pWrt = new BCPGOutputStream(bos);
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
