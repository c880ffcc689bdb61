/*
 * Builds in code a white column holding a title and, when the fragment's arguments hold a "url"
 * string, a QR image of it. encode asks ZXing's QRCodeWriter for a SIZE by SIZE bit matrix. It
 * then makes each set module a black pixel and each clear one white, producing an ARGB_8888
 * bitmap. Without a url, the image view stays empty.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.liveuibase.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Shows the argument "url" as a QR code, for a phone to scan and join as an extra camera.
 */
public class QRcodeDialog extends DialogFragment {
    /**
     * Width and height in pixels of both the bit matrix and the bitmap.
     */
    private static final int SIZE = 600;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.base_live_scanner_camera_start);
        root.addView(title);
        ImageView qrImage = new ImageView(inflater.getContext());
        // getArguments is null when the dialog was shown without arguments.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            qrImage.setImageBitmap(encode(url));
        }
        root.addView(qrImage);
        return root;
    }

    private static Bitmap encode(String url) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // The pixel array is row-major, with index y*SIZE+x, while BitMatrix.get takes
                    // x first.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // If encoding fails, null is returned, and setImageBitmap(null) leaves the image
            // empty.
            return null;
        }
    }
}
