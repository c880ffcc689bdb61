// Stand-in for the view binding generated for layout bjy_base_item_grid_graphic_content.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * The root is typed ImageFilterView, so getRoot returns that type directly.
 */
public final class BjyBaseItemGridGraphicContentBinding implements ViewBinding {
    private final ImageFilterView rootView;
    public final ImageFilterView itemGraphicIv;

    private BjyBaseItemGridGraphicContentBinding(ImageFilterView rootView) {
        this.rootView = rootView;
        // ImageFilterView is not a ViewGroup, so this lookup can only match the root itself. It
        // returns the root when the root carries id item_graphic_iv, and otherwise null.
        itemGraphicIv = rootView.findViewById(R.id.item_graphic_iv);
    }

    @NonNull
    @Override
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when rootView is not an ImageFilterView.
        return new BjyBaseItemGridGraphicContentBinding((ImageFilterView) rootView);
    }
}
