/*
 * Bottom sheet for choosing one course from a combo's course list. A CourseSelectViewModel is
 * built from the combo detail view model, the list, the currently selected id and a listener. Once
 * the binding is inflated, onCreate hands it the view model and subscribes to the finish event so
 * the view model decides when the sheet closes.
 */
package com.fenroto.core.dialog.combocourseselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogComboCourseSelectBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;

import java.util.List;

import unnamed.ComboCourseSelectListener;
import unnamed.CourseSelectViewModel;
import com.lxj.xpopup.util.XPopupUtils;

public class ComboCourseSelectDialog extends BottomPopupView {

    private DialogComboCourseSelectBinding binding;
    public Context context;
    private CourseSelectViewModel viewModel;

    public ComboCourseSelectDialog(@NonNull @NotNull Context context, ComboDetailViewModel comboDetailViewModel, List<ComboDetailEntity.CourseListDTO> courseList, String selectId, ComboCourseSelectListener comboCourseSelectListener) {
        super(context);
        this.context = context;
        viewModel = new CourseSelectViewModel(comboDetailViewModel, courseList, selectId, comboCourseSelectListener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogComboCourseSelectBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 40% of screen height, truncated to an int: a 2340px screen gives
        // 936px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);

        // Observed with the popup itself as lifecycle owner; each finish event dismisses the
        // sheet, so the view model controls when a selection counts as done.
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

}
