/*
 * Shows a bottom popup of practice answer items backed by a QuestionAnswerDialogViewModel that
 * receives the item list and the selection listener. The layout is inflated first, then onCreate
 * binds the view model and subscribes to its finish event. Back presses are consumed, so the popup
 * closes through that event rather than the back key.
 */
package com.fenroto.core.dialog.questionanswer.practice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogQuestionanswerpracticeBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;

import java.util.List;

import unnamed.AnswerPracticeItemEntity;
import unnamed.ItemSelectionListener;
import unnamed.QuestionAnswerDialogViewModel;

public class QuestionAnswerPracticeDialog extends BottomPopupView {

    public Context context;
    private DialogQuestionanswerpracticeBinding binding;
    private QuestionAnswerDialogViewModel viewModel;

    public QuestionAnswerPracticeDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, List<AnswerPracticeItemEntity> items, ItemSelectionListener mListener) {
        super(context);
        this.context = context;
        // Item selections reach the listener through the view model, not through this dialog.
        viewModel = new QuestionAnswerDialogViewModel(baseViewModel, items, mListener);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding stored here is needed by onCreate, which runs afterwards.
        binding = DialogQuestionanswerpracticeBinding.inflate(inflater, dragLayout, false);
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
        // Returns true without dismissing, so back presses leave the popup open.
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
        // Adds nothing to the superclass behavior.
        super.onShow();
    }

    protected void observeFinishEvent() {
        // Dismisses when the view model posts its finish event, with the popup as lifecycle owner.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void parameter) {
                dismiss();
            }
        });
    }

}
