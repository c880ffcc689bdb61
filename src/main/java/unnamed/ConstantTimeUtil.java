package unnamed;

public class ConstantTimeUtil {

    final int length;

	public ConstantTimeUtil()
    {
		length = 16;
    }
		
	/**
	 * Compares the first 16 bytes of source (starting at offset) with destination in constant time.
	 * Returns 0 if they are equal, -1 otherwise.
	 */
	public static int equalsConstantTime(byte[] source, int offset, byte[] destination)
	{
		int mask = 0;
		
		for (int i = 0, j = 16; i < j; i++)
		{
			mask |= (source[offset + i] ^ destination[i]) & 0xff;
		}
		
		// If equal: 0 becomes -1, then 0xFFFFFF, then 1, then 0. Any difference (1..255) ends at
		// -1.
		mask--;
		mask >>>= 8;
		mask &= 1;
		mask--;
		return mask;
	}
}
