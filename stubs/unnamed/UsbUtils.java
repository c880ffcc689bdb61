// Stand-in for the Lelink cast SDK: the header put before each data packet sent over USB (the data command byte).
package unnamed;

public class UsbUtils {
    public static byte[] getPacketHeader() {
        return new byte[]{0x02};
    }
}
