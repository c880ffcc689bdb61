/*
 * Opens the Uri as an InputStream through the ContentResolver and closes that stream when the
 * UriFileLoader base is done with it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UriInputStreamLoader extends UriFileLoader<InputStream> {

  public UriInputStreamLoader(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  protected void close(InputStream data) throws IOException {
    data.close();
  }

  @Override
  protected InputStream open(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // openInputStream throws FileNotFoundException when the Uri cannot be opened, and that
    // exception passes to the caller.
    return contentResolver.openInputStream(uri);
  }
}
