/*
 * A packet type that is either read from a PacketReader or built from a base packet, descriptor,
 * IV and encoded contents, with all parsing and storage in EncodedPacket; when written out it
 * emits only its encoded contents.
 */
package unnamed;

import java.io.IOException;

public class EncodableSequence extends EncodedPacket
{
    EncodableSequence(PacketReader reader)
            throws IOException
    {
        super(reader);
    }

    public EncodableSequence(BasePacket basePacket, int packetLength, int packetDescriptorType, DataDescriptor dataDescriptor, byte[] iv, byte[] encodedContents)
    {
        super(basePacket, packetLength, packetDescriptorType, dataDescriptor, iv, encodedContents);
    }

    public EncodableSequence(BasePacket basePacket, int packetLength, DataDescriptor dataDescriptor, byte[] iv, byte[] encodedContents)
    {
        super(basePacket, packetLength, dataDescriptor, iv, encodedContents);
    }

    @Override
    public void encode(PacketWriter pktOut)
            throws IOException
    {
        // Only what getEncodedContents returns is passed, under the fixed type value 7; the
        // descriptor and IV given to the constructors are not written separately here.
        pktOut.writePacket(7, getEncodedContents(), true);
    }
}
