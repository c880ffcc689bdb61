/*
 * Bottom sheet for picking a course category, backed by a CourseTableSelectViewModel that wraps
 * the course table's view model and an item-selected listener. Construction builds the wrapper,
 * and getInnerLayoutView inflates the binding that onCreate relies on. onCreate then binds the
 * wrapper and calls observeFinish, so a finish event from the view model dismisses the sheet.
 */
package com.fenroto.core.dialog.coursecategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogCoursetableCoursecategoryBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;

import unnamed.CourseTableSelectViewModel;
import com.lxj.xpopup.util.XPopupUtils;
import unnamed.ItemSelectedListener;

/**
 * Description：课程分类选择
 */
public class CourseCategoryDialog extends BottomPopupView {

    private DialogCoursetableCoursecategoryBinding binding;
    public Context context;
    private CourseTableSelectViewModel viewModel;

    public CourseCategoryDialog(@NonNull @NotNull Context context, CourseTableViewModel viewModel, ItemSelectedListener itemSelectedListener) {
        super(context);
        this.context = context;
        // The constructor parameter shadows the field, so this.viewModel receives the wrapper
        // while the viewModel argument is the course table one.
        this.viewModel = new CourseTableSelectViewModel(viewModel, itemSelectedListener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogCoursetableCoursecategoryBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected int getMaxHeight() {
        // Allows up to 70% of screen height, cast down to an int; a 2000px screen gives 1400px.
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

    /**
     * Registers with the popup as lifecycle owner and is called from onCreate after the view model
     * is bound.
     */
    protected void observeFinish() {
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
