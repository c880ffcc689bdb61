/*
 * Shows a draggable bottom sheet for picking a region. The constructor builds a RegionViewModel
 * from the host view model, the region list and the selection listener. getInnerLayoutView
 * inflates the DialogRegionBinding layout into dragLayout, and onCreate hands the view model to
 * that binding. From then on, any finish event from the view model closes the dialog. The sheet's
 * height is capped at seventy percent of the screen height.
 */
package com.fenroto.core.dialog.region;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogRegionBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.entity.RegionEntity;
import com.module.framework.base.BaseViewModel;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;
import unnamed.RegionSelectListener;
import unnamed.RegionViewModel;

public class RegionDialog extends BottomPopupView {

    private DialogRegionBinding binding;
    public Context context;
    private RegionViewModel viewModel;

    public RegionDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, List<RegionEntity> list, RegionSelectListener listener) {
        super(context);
        this.context = context;
        viewModel = new RegionViewModel(baseViewModel, list, listener);
    }

    @Override
    protected View getInnerLayoutView() {
        // binding is assigned only here, so onCreate relies on this method having run first;
        // otherwise setViewModel would hit a null binding.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogRegionBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }

    @Override
    protected int getMaxHeight() {
        // The float product is truncated toward zero, so a 2400-pixel-high screen gives 1680.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinishEvent();
    }

    @Override
    protected void onDismissed() {

    }

    @Override
    protected void onAttached() {
        super.onAttached();
    }

    protected void observeFinishEvent() {
        // The dialog itself is passed as the lifecycle owner, and every finish event, whatever its
        // value, dismisses it.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }
}
