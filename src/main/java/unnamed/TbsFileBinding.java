package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

public class TbsFileBinding {

    /**
     * With requireAll false, the adapter runs when either attribute is bound and passes null for
     * the unset one, so fileExt may reach the reader as null.
     */
    @BindingAdapter(requireAll = false, value = {"tbsFilePath", "tbsFileExt"})
    public static void tbsFile(final FrameLayout layout, String filePath, String fileExt) {
        if (filePath == null)
            return;

        // Registered on each binding call, this closes the shared reader instance once the layout
        // leaves its window, then removes itself so it runs only once.
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TbsFileInterfaceImpl.getInstance().closeFileReader();
                layout.removeOnAttachStateChangeListener(this);
            }
        });

        ITbsReaderCallback readerCallback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                Logger5.v("actionType=" + actionType + "，args=" + args + "，result=" + result);
                if (7000 == actionType && args instanceof Bundle)
                    ((Bundle) args).getInt("typeId");
            }
        };

        // The reader opens only after the download succeeds, using the path the downloader returns
        // rather than the bound filePath.
        FileDownloader.downloadFile(layout.getContext(), filePath, new FileDownloader.DownloadCallback() {

            @Override
            public void onDownloadSuccess(final String filepath) {
                final Bundle args = new Bundle();
                args.putString("filePath", filepath);
                args.putString("fileExt", fileExt);
                args.putString("tempPath", layout.getContext().getExternalFilesDir("temp").getAbsolutePath());

                // Posted so the height is read after the layout pass; read earlier, before the
                // view is measured, getHeight would return 0.
                layout.post(new Runnable() {
                    @Override
                    public void run() {

                        int height = layout.getHeight();
                        args.putInt("set_content_view_height", height);
                        Logger5.v("set_content_view_height=" + height);
                        // The layout itself is passed as the container the reader draws into, and
                        // the reader's return code is only logged.
                        Logger5.v("ret=" + TbsFileInterfaceImpl.getInstance().openFileReader(
                                layout.getContext(), args, readerCallback, layout));
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // On failure, the first child is shown, on the UI thread; if the layout has no
                // children, the resulting exception is caught and printed.
                layout.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            layout.getChildAt(0).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
