/*
 * Hosts the student-info picker as a draggable bottom sheet. The constructor forwards the mode,
 * label, degree and research codes, school keyword and listener to a StudentSelectViewModel. That
 * view model starts loading in its own constructor, so the data request goes out when the dialog
 * is built rather than when it is shown. The inflated binding receives the view model in onCreate,
 * and the view model's finish event dismisses the sheet. Height is capped at seventy percent of
 * the screen.
 */
package com.fenroto.core.dialog.studentselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogStudentSelectBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;

import com.lxj.xpopup.util.XPopupUtils;
import unnamed.OnSchoolSelectedListener;

public class StudentSelectDialog extends BottomPopupView {

    private DialogStudentSelectBinding binding;
    public Context context;
    private StudentSelectViewModel viewModel;

    public StudentSelectDialog(@NonNull @NotNull Context context, StudentInfoViewModel baseViewModel, StudentSelectViewModel.Mode mode, String label, String degreeCode, String researchCode, String schoolKeyword, OnSchoolSelectedListener onSchoolSelectedListener) {
        super(context);
        this.context = context;
        viewModel = new StudentSelectViewModel(baseViewModel, mode, label, degreeCode, researchCode, schoolKeyword, onSchoolSelectedListener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // binding exists only after this runs, which onCreate depends on.
        binding = DialogStudentSelectBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                dismiss();
            }
        });
    }
}
