/*
 * Bottom sheet listing sort options by name. The names, an index and a CourseSortListener go into
 * a CourseSortViewModel together with the caller's view model. onCreate attaches that view model
 * to the inflated binding, and observeFinish dismisses the sheet whenever the view model posts its
 * finish event.
 */
package com.fenroto.core.dialog.coursesort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogCoursetableCoursesortBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;

import java.util.List;

import unnamed.CourseSortListener;
import unnamed.CourseSortViewModel;
import com.lxj.xpopup.util.XPopupUtils;

public class CourseSortDialog extends BottomPopupView {

    private DialogCoursetableCoursesortBinding binding;
    public Context context;
    private CourseSortViewModel viewModel;

    public CourseSortDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, List<String> sortNames, int position, CourseSortListener listener) {
        super(context);
        this.context = context;
        // position is passed to the view model alongside sortNames, which interprets it against
        // that list.
        viewModel = new CourseSortViewModel(baseViewModel, sortNames, position, listener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogCoursetableCoursesortBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected int getMaxHeight() {
        // Height cap is 70% of screen height, truncated to an int; a 1920px screen gives 1344px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinish();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected void observeFinish() {
        // The popup itself is the lifecycle owner for this observation, and every finish event
        // closes it.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    protected void doAfterShow() {
    }

}
