/*
 * Protects TLS records with a block cipher plus a MAC. The constructor expands the master secret
 * and both randoms into one key block, then cuts it into write and read MAC keys, encrypt and
 * decrypt keys, and two IVs. encodePlaintext appends the MAC and padding, then encrypts block by
 * block; decodeCiphertext decrypts in place and checks padding and MAC together before returning
 * the data.
 */
package unnamed;

import java.io.IOException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class TlsBlockCipher implements TlsCipher
{
    protected SecurityContext context;
    protected BlockCipher encryptor;
    protected BlockCipher decryptor;
    protected TlsMac writeMac;
    protected TlsMac readMac;

    public TlsBlockCipher(SecurityContext context,
                          BlockCipher encryptor, BlockCipher decryptor,
                          Digest write_digest, Digest read_digest, int key_size)
    {
        this.context = context;
        this.encryptor = encryptor;
        this.decryptor = decryptor;

        // With 16-byte keys, two 20-byte digests and 16-byte blocks, this is 32 + 40 + 32 = 104
        // bytes.
        int key_block_size = (2 * key_size) + write_digest.getDigestSize() + read_digest.getDigestSize()
            + encryptor.getBlockSize() + decryptor.getBlockSize();

        SecurityParameters sp = context.getSecurityParameters();

        byte[] key_block = TlsUtils.prf(sp.masterSecret, "key expansion", TlsUtils.concatenateSeed(
            sp.clientRandom, sp.serverRandom), key_block_size);

        // Key block layout with those sizes: write MAC key 0-19, read MAC key 20-39, encrypt key
        // 40-55, decrypt key 56-71, encrypt IV 72-87, decrypt IV 88-103.
        int offset = 0;

        // Init MACs
        writeMac = new TlsMac(write_digest, key_block, offset, write_digest.getDigestSize());
        offset += write_digest.getDigestSize();
        readMac = new TlsMac(read_digest, key_block, offset, read_digest.getDigestSize());
        offset += read_digest.getDigestSize();

        // Init Ciphers: both keys come first, followed by the two IVs
        initCipher(true, encryptor, key_block, key_size, offset, offset + (2 * key_size));
        offset += (key_size);

        // The decrypt IV follows the encrypt IV, hence offset plus key_size plus one encrypt
        // block: 56 + 16 + 16 = 88 in the example.
        initCipher(false, decryptor, key_block, key_size, offset, offset + key_size + encryptor.getBlockSize());
    }

    /**
     * Each extra block is half as likely as the one before, since a random int has exactly k
     * trailing zeros with probability 1 in 2^(k+1).
     */
    protected int choosePaddingLength(SecureRandom rand, int maxBlocks)
    {
        return Math.min(countTrailingZeroBits(rand.nextInt()), maxBlocks);
    }

    protected void initCipher(final boolean forEncryption,
                              BlockCipher cipher, byte[] key_block,
                              int key_size, int key_offset, int iv_offset)
    {
        KeyParameter params = new KeyParameter(key_block, key_offset, key_size);
        cipher.init(forEncryption, new ParametersWithIV(params, key_block, iv_offset, cipher.getBlockSize()));
    }

    /**
     * For 12 (binary 1100) the loop shifts twice and returns 2; zero is handled first because its
     * loop would never end.
     */
    protected int countTrailingZeroBits(int x)
    {
        if (x == 0)
        {
            return 32;
        }

        int result = 0;

        while ((x & 1) == 0)
        {
            ++result;
            x >>= 1;
        }

        return result;
    }

    @Override
    public byte[] decodeCiphertext(short type, byte[] ciphertext, int offset, int len) throws IOException
    {
        int macSize = readMac.getSize();
        // At least the MAC plus the padding-length byte must be present, or alert 50 is thrown.
        int minLength = macSize + 1;
        int blocksize = decryptor.getBlockSize();

        if (len < minLength)
        {
            throw new TlsFatalAlert((short) 50);
        }

        // Decrypt
        if (len % blocksize != 0)
        {
            throw new TlsFatalAlert((short) 21);
        }
        // Decrypts in place, so the caller's buffer holds plaintext afterwards.
        for (int i = 0; i < len; i += blocksize)
        {
            decryptor.processBlock(ciphertext, offset + i, ciphertext, offset + i);
        }

        /*
        * The last byte gives the padding length; every padding byte must repeat it.
        * On bad padding, the whole record is treated as data so that the MAC is still calculated.
        */
        int last_index = offset + len - 1;
        byte pad_value = ciphertext[last_index];
        int paddingsize = pad_value & 0xFF;
        // Example: len 48 with a 20-byte MAC gives max_paddingsize 27; a last byte of 6 means the
        // six bytes before it must all equal 6, which leaves 21 data bytes.
        int max_paddingsize = len - minLength;

        int bad_padding;
        if (paddingsize <= max_paddingsize)
        {
            byte diff = 0;
            for (int i = last_index - paddingsize; i < last_index; i++)
            {
                diff |= ciphertext[i] ^ pad_value;
            }
            if (diff == 0)
            {
                bad_padding = 0;
            }
            else
            {
                bad_padding = 1;
                // Bad padding is treated as no padding, so the MAC is still computed over len
                // minus minLength bytes, and the record fails with the same alert 20 as a MAC
                // mismatch.
                paddingsize = 0;
            }
        }
        else
        {
            bad_padding = 1;
            paddingsize = 0;
        }

        int plaintext_cutoff = max_paddingsize - paddingsize;

        byte[] mac = readMac.calculateMac(type, ciphertext, offset, plaintext_cutoff);

        byte[] decrypted_mac = new byte[mac.length];
        System.arraycopy(ciphertext, offset + plaintext_cutoff, decrypted_mac, 0, mac.length);

        boolean badMac = !ByteArrays.constantTimeAreEqual(mac, decrypted_mac);

        bad_padding |= (badMac ? 1 : 0);
        if (bad_padding != 0)
        {
            throw new TlsFatalAlert((short) 20);
        }

        byte[] output = new byte[plaintext_cutoff];
        System.arraycopy(ciphertext, offset, output, 0, plaintext_cutoff);
        return output;
    }

    @Override
    public byte[] encodePlaintext(short type, byte[] plaintext, int offset, int len)
    {
        int blocksize = encryptor.getBlockSize();
        // Smallest padding that aligns data, MAC and the padding length byte to the block size
        int minPaddingSize = blocksize - (writeMac.getSize() + len + 1) % blocksize;

        // Add a random number of extra blocks worth of padding
        int maxExtraPadBlocks = (255 - minPaddingSize) / blocksize;
        int actualExtraPadBlocks = choosePaddingLength(context.getSecureRandom(), maxExtraPadBlocks);
        int paddingsize = minPaddingSize + (actualExtraPadBlocks * blocksize);

        int totalsize = writeMac.getSize() + len + paddingsize + 1;

        byte[] ciphertext = new byte[totalsize];

        int encryptOffset = 0;

        System.arraycopy(plaintext, offset, ciphertext, encryptOffset, len);
        byte[] mac = writeMac.calculateMac(type, plaintext, offset, len);
        System.arraycopy(mac, 0, ciphertext, encryptOffset + len, mac.length);

        int padoffset = encryptOffset + len + mac.length;
        byte PAD_VALUE = (byte) paddingsize;

        // Writes paddingsize + 1 bytes of the same value; the last one is the padding-length byte
        // that decodeCiphertext reads back.
        for (int i = 0; i <= paddingsize; i++)
        {
            ciphertext[i + padoffset] = PAD_VALUE;
        }

        // totalsize is a multiple of blocksize, so every block is full; encryption happens in
        // place.
        for (int i = encryptOffset; i < totalsize; i += blocksize)
        {
            encryptor.processBlock(ciphertext, i, ciphertext, i);
        }

        return ciphertext;
    }
}
