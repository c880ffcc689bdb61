// Stand-in for the view binding generated for layout bjy_fragment_setting_preview_dialog.
package com.baijiayun.live.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.live.ui.R;

/**
 * Holds the views of a layout with a setting container and a close image. They are found once by
 * id under the root view passed to bind.
 */
public final class BjyFragmentSettingPreviewDialogBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout settingContainer;
    public final ImageView closeIv;

    private BjyFragmentSettingPreviewDialogBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from the given root, so either field can be
        // null if bind receives another layout's root.
        settingContainer = rootView.findViewById(R.id.setting_container);
        closeIv = rootView.findViewById(R.id.close_iv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyFragmentSettingPreviewDialogBinding bind(@NonNull View rootView) {
        return new BjyFragmentSettingPreviewDialogBinding(rootView);
    }
}
