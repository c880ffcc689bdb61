package unnamed;

import java.io.IOException;

/**
 * Reads one Asn1Value per call; read failures surface as IOException.
 */
public interface  ObjectReader  extends Asn1Value, ObjectReaderBase
{
    Asn1Value readObject() throws IOException;
}
