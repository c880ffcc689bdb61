// Stand-in for the vendor common library: runtime permission requests as an Observable of "all granted".
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class AppPermissions {
    private static final int REQUEST_CODE = 0x5A;
    private final Context context;

    private AppPermissions(Context context) {
        this.context = context;
    }

    public static AppPermissions newPermissions(Context context) {
        return new AppPermissions(context);
    }

    /** Emits true when every permission is granted; missing ones are asked of the activity and count as not granted now. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted && context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
            }
            return granted;
        });
    }

    /** As request(permissions); the tips view explains the request and is not shown by this stand-in. */
    public Observable<Boolean> request(View tipsView, String... permissions) {
        return request(permissions);
    }
}
