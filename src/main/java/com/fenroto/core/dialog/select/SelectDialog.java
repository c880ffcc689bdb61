/*
 * Presents a draggable bottom sheet for choosing one string from a list, with the initially chosen
 * position given by selectIndex. The list, the index and the listener go into a SelectViewModel
 * built in the constructor. The binding inflated in getInnerLayoutView receives that view model in
 * onCreate, after which a finish event from the view model dismisses the sheet. Its height is
 * limited to seventy percent of the screen.
 */
package com.fenroto.core.dialog.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogSelectBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;
import unnamed.OnSelectListener;
import unnamed.SelectViewModel;

public class SelectDialog extends BottomPopupView {

    private DialogSelectBinding binding;
    public Context context;
    private SelectViewModel viewModel;


    public SelectDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, List<String> list, int selectIndex, OnSelectListener selectListener) {
        super(context);
        this.context = context;
        viewModel = new SelectViewModel(baseViewModel, list, selectIndex, selectListener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This sets binding, which onCreate uses, so this inflation has to come before onCreate.
        binding = DialogSelectBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }

    @Override
    protected int getMaxHeight() {
        // The float product is cut to an int, so a 1920-pixel screen yields 1344.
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
        // Observed with the dialog as lifecycle owner; the Void payload is ignored and any
        // emission closes the sheet.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }
}
