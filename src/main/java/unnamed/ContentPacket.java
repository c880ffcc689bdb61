/*
 * A packet type that keeps its base class's construction, from fields or from a reader, and on
 * encode writes the base's encoded contents tagged with 14.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ContentPacket extends BasePacket {

    public ContentPacket(int streamId, Date sendTime, PacketSigner packetSigner) {
        super(streamId, sendTime, packetSigner);
    }

    ContentPacket(PacketReader packetReader) throws IOException {
        super(packetReader);
    }

    @Override
    public void encode(PacketWriter writer) throws IOException {
        writer.write(14, getEncodedContents(), true);
    }
}
