/*
 * Holds a helper that runs a blocking Glide download and a MediaStore insert inside an RxJava
 * callable.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveBaseUtils {

    /**
     * Downloads the picture and adds it to the gallery; emits whether it was saved, on the main
     * thread.
     */
    public static Observable<Boolean> savePictureToGallery(Context context, String url) {
        // The application context is captured so the background work does not keep the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> {
                    try {
                        // submit().get() blocks until the bitmap is decoded, which is why the
                        // callable runs on the io scheduler.
                        Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                        String title = "IMG_" + System.currentTimeMillis();
                        return MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap, title, title) != null;
                    } catch (Exception e) {
                        // A failure in either the download or the insert becomes false, not an
                        // onError event.
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
