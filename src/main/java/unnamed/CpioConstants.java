/*
 * Shared constants for cpio archive handling: the block size, header magic strings, version
 * numbers, the trailer entry name, and Unix-style mode bits for permissions and file types.
 */
package unnamed;

public interface CpioConstants {
    int BLOCK_SIZE = 512;
    
    String MAGIC_OLD_BINARY = "070707";

    /**
     * This is an octal int literal, unlike the string magic values around it.
     */
    int MAGIC_OLD_ASCII = 070707;

    String MAGIC_NEW_ASCII = "070701";

    String MAGIC_NEW_CRC = "070702";

    short VERSION_ONE = 1;
    short VERSION_TWO = 2;
    short VERSION_THREE = 3;
    short VERSION_FOUR = 4;
    short VERSION_EIGHT = 8;
    short VERSION_TWELVE = 12;

    String TRAILER_NAME = "TRAILER!!!";
    
    int SETUID_BIT = 04000;
    int SETGID_BIT = 02000;
    int STICKY_BIT = 01000;
    
    /**
     * Every type value below lies inside FILE_TYPE_MASK, so a mode's type is found by masking the
     * mode and comparing the result with these values.
     */
    int SOCKET_TYPE          = 0140000;
    int SYMLINK_TYPE         = 0120000;
    int REGULAR_FILE_TYPE    = 0100000;
    int NETWORK_FILE_TYPE    = 0110000;
    int BLOCK_DEVICE_TYPE    = 0060000;
    int CHAR_DEVICE_TYPE     = 0020000;
    int DIRECTORY_TYPE       = 0040000;
    int FIFO_TYPE            = 0010000;
    int FILE_TYPE_MASK       = 0170000;
    
    int OWNER_READ      = 0400;
    int OWNER_WRITE     = 0200;
    int OWNER_EXECUTE   = 0100;
    int GROUP_READ      = 0040;
    int GROUP_WRITE     = 0020;
    int GROUP_EXECUTE   = 0010;
    int FIFO_FLAG		= 0x001;
    int CHAR_DEVICE_FLAG= 0x002;
    int DIRECTORY_FLAG	= 0x004;
	

}
