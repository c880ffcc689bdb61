/*
 * Shows a bottom popup listing question items through an ItemListViewModel built from the entity,
 * the current index and an optional selected type. After inflation, onCreate binds the view model
 * and listens for its finish event, which is the only route to dismissal here because back presses
 * are swallowed. Once shown, the list scrolls to the current index.
 */
package com.fenroto.core.dialog.questionanswer.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogQuestionanswerSheetBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.module.framework.base.BaseViewModel;

import unnamed.ItemListViewModel;

public class QuestionAnswerSheetDialog extends BottomPopupView {

    public Context context;
    private DialogQuestionanswerSheetBinding binding;
    private ItemListViewModel viewModel;

    public QuestionAnswerSheetDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, QuestionPracticeDateEntity entity, int currentIndex, @Nullable Integer selectedType) {
        super(context);
        this.context = context;
        // selectedType may be null and is passed through unchanged.
        viewModel = new ItemListViewModel(baseViewModel, entity, currentIndex, selectedType);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogQuestionanswerSheetBinding.inflate(inflater, dragLayout, false);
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
        // Consumes the back press without dismissing, so the sheet stays open.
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

        // A negative index such as -1 skips scrolling, and the null check covers onShow running
        // before inflation.
        if (binding != null && viewModel.currentIndex >= 0) {
            // Posting defers the scroll to the view's message queue so it runs after the current
            // pass instead of inside onShow; for example, index 12 brings item 12 into view.
            binding.recyclerView.post(() ->
                    binding.recyclerView.scrollToPosition(viewModel.currentIndex)
            );
        }
    }

    protected void observeFinishEvent() {
        // Uses the popup as lifecycle owner, and the finish event is the only way this sheet
        // closes itself.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void parameter) {
                dismiss();
            }
        });
    }

}
