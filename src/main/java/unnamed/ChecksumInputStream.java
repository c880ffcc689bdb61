package unnamed;

import java.io.InputStream;
import java.util.zip.CRC32;
import org.apache.commons.compress.utils.ChecksumVerifyingInputStream;

/**
	A subclass of ChecksumVerifyingInputStream which uses a CRC32 checksum.
**/

public class ChecksumInputStream extends ChecksumVerifyingInputStream
{
	/**
		Treats the int checksum as an unsigned 32-bit value.
	**/
	public ChecksumInputStream(InputStream stream, long offset, int checksumValue)
	{
		// The mask keeps the bit pattern as an unsigned value. For example, -1 becomes 4294967295,
		// the range a CRC32 value can take.
		this(stream, offset, checksumValue & 0xffffffffL);
	}

	public ChecksumInputStream(InputStream stream, long offset, long checksumValue)
	{
		super(new CRC32(), stream, offset, checksumValue);
	}
}
