// Stand-in for the vendor SDK's repackaged Glide: delegates to the served Glide 4 (com.bumptech.glide).
package com.baijiayun.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(com.bumptech.glide.Glide.with(activity));
    }

    public static RequestManager with(FragmentActivity activity) {
        return new RequestManager(com.bumptech.glide.Glide.with(activity));
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(com.bumptech.glide.Glide.with(fragment));
    }

    public static RequestManager with(View view) {
        return new RequestManager(com.bumptech.glide.Glide.with(view));
    }
}
