/*
 * Asset loader that opens a named asset through AssetManager.openFd, which needs the asset stored
 * uncompressed, and yields its ParcelFileDescriptor; closing the data closes that descriptor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends AssetLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(AssetManager assets, String assetName) {
        super(assets, assetName);
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    protected ParcelFileDescriptor open(AssetManager assets, String assetName) throws IOException {
        return assets.openFd(assetName).getParcelFileDescriptor();
    }
}
