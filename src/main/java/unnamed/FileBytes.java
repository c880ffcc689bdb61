/*
 * Reads a whole file, given as a File or as a path string, into a byte array through one shared
 * stream reader, and checks whether a path ends in "xml". Every failure is logged under one tag
 * and turned into an empty array, so callers cannot tell a missing or unreadable file from an
 * empty one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public final class FileBytes
{
    private static final String TAG = "FileUtil";

    public static final byte[] readBytes(File file)
    {
        try
        {
            // Opening failures, such as a missing file, land in the catch below; readStream closes
            // the stream it is given.
            return readStream(new FileInputStream(file));
        }
        catch (Exception e)
        {
            Logger2.d(TAG, null, e);
        }
        return new byte[0];
    }
    public static final byte[] readBytesFromPath(String path)
    {
        try
        {
            return readStream( new FileInputStream( path ) );
        }
        catch( Exception e )
        {
            Logger2.d( TAG, null, e );
        }

        return new byte[0];
    }
    /**
     * Reads in 512 KiB chunks until read returns 0 or -1. The stream is closed after the read,
     * whether or not it succeeds.
     */
    public static final byte[] readStream(FileInputStream stream)
    {
        byte[] buffer = new byte[512 * 1024];
        try
        {
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            int bytes = 0;
            bytes = stream.read(buffer);
            // A read of -1 marks end of file; each chunk is copied out before the buffer is reused
            // for the next read.
            while (bytes > 0)
            {
                stream2.write(buffer, 0, bytes);
                bytes = stream.read(buffer);
            }
            stream.close();
            return stream2.toByteArray();
        }
        catch (Exception e)
        {
            // Bytes already collected are discarded, and the caller gets an empty array.
            Logger2.d(TAG, null, e);
            try
            {
                stream.close();
            }
            catch (Exception ignored)
            {
            }
        }
        return new byte[0];
    }

    public static final boolean isXmlFile( String path )
    {
        if( !StringUtils2.hasText( path ) )
        {
            return false;
        }

        // The match is case-insensitive and needs no dot, so both "data.XML" and "fooxml" pass.
        return path.toLowerCase().endsWith( "xml" );
    }
}
