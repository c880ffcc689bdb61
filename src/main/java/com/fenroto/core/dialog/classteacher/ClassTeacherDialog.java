/*
 * Center dialog whose data-bound layout is driven by a ClassTeacherViewModel built from the
 * caller's view model and a course material entity. The constructor builds the view model and
 * getInnerLayoutView inflates the binding. onCreate then attaches the view model to the binding
 * and starts listening for the view model's finish event, which dismisses the dialog.
 */
package com.fenroto.core.dialog.classteacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogClassteacherBinding;
import com.fenroto.core.dialog.CenterPopupView;
import com.fenroto.core.entity.CourseMaterialEntity;
import com.module.framework.base.BaseViewModel;

import unnamed.ClassTeacherViewModel;

public class ClassTeacherDialog extends CenterPopupView {

    private DialogClassteacherBinding binding;
    public Context context;
    private ClassTeacherViewModel viewModel;

    public ClassTeacherDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, CourseMaterialEntity classTeacherWebUrl) {
        super(context);
        this.context = context;
        viewModel = new ClassTeacherViewModel(baseViewModel, classTeacherWebUrl);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is inflated unattached and returned to the base class; binding must be set here
        // because onCreate reads it.
        binding = DialogClassteacherBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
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
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Returns true without calling dismiss, unlike LessonEvaluateDialog, which dismisses
        // first.
        return true;
    }

    @Override
    protected void doAfterShow() {
    }

}
