/*
 * Shows a bottom popup of question settings whose data-bound layout is driven by a
 * QuestionSettingViewModel built from the base view model alone. The layout is inflated before
 * onCreate, which binds the view model and listens for its finish event. That event is how the
 * popup closes, since back presses are consumed.
 */
package com.fenroto.core.dialog.questionsetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogQuestionsettingBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;

import unnamed.QuestionSettingViewModel;

public class QuestionSettingDialog extends BottomPopupView {

    public Context context;
    private DialogQuestionsettingBinding binding;
    private QuestionSettingViewModel viewModel;

    public QuestionSettingDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel) {
        super(context);
        this.context = context;
        // Gets only the base view model, with no entity or callback.
        viewModel = new QuestionSettingViewModel(baseViewModel);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates without attaching to dragLayout and stores the binding for onCreate.
        binding = DialogQuestionsettingBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    /**
     * Does nothing on dismissal and does not call the superclass version.
     */
    @Override
    protected void onDismiss() {

    }

    @Override
    protected boolean onBackPressed() {
        // Consumes the back press and keeps the popup open.
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinishEvent();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    protected void observeFinishEvent() {
        // Closes the popup when the view model posts its finish event.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void parameter) {
                dismiss();
            }
        });
    }


}
