/*
 * Supplies the descriptor handling for UriFileLoader: it opens the uri read-only through the
 * ContentResolver as an asset descriptor, returns that descriptor's ParcelFileDescriptor, and
 * closes it when asked.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileUriLoader extends UriFileLoader<ParcelFileDescriptor> {
    public ParcelFileUriLoader(Context context, Uri uri) {
        super(context, uri);
    }

    @Override
    protected void closeDescriptor(ParcelFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }


    @Override
    protected ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException {
        return contentResolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
    }
}
