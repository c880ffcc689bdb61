// Stand-in for the view binding generated for layout bjy_base_item_linear_graphic_content.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds one row of the linear graphic content layout: the publisher avatar, name, publish time and
 * content text, plus a FlexboxLayout, all resolved once by id.
 */
public final class BjyBaseItemLinearGraphicContentBinding implements ViewBinding {
    private final View rootView;
    public final ImageView itemPublisherAvatar;
    public final TextView itemPublisherName;
    public final TextView itemPublishTime;
    public final TextView itemPublishContent;
    public final FlexboxLayout flexboxLayout;

    /**
     * flexboxLayout needs a FlexboxLayout under flexbox_layout or this assignment throws
     * ClassCastException. Any other missing id only leaves its field null.
     */
    private BjyBaseItemLinearGraphicContentBinding(View rootView) {
        this.rootView = rootView;
        itemPublisherAvatar = rootView.findViewById(R.id.item_publisher_avatar);
        itemPublisherName = rootView.findViewById(R.id.item_publisher_name);
        itemPublishTime = rootView.findViewById(R.id.item_publish_time);
        itemPublishContent = rootView.findViewById(R.id.item_publish_content);
        flexboxLayout = rootView.findViewById(R.id.flexbox_layout);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call makes a new binding, so a row that already has one can reuse it instead of calling
     * bind again.
     */
    @NonNull
    public static BjyBaseItemLinearGraphicContentBinding bind(@NonNull View rootView) {
        return new BjyBaseItemLinearGraphicContentBinding(rootView);
    }
}
