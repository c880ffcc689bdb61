/*
 * View model for one multiple-choice question, shown as a nested list. The constructor fills items
 * with a header row, then one row per option in sorted order, then an answer row when the parent's
 * allModeEnabled flag is set. The item binding picks each row's layout from its type string.
 * handleItemSelection toggles a row's checked state, and handleAnswer later reads the checked
 * option rows back into an answer record.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionAnswerEntity;
import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 多选题布局
 */
public class QuestionItemViewModel2 extends ItemViewModel2<QuestionAnswerViewModel> {
    /**
     * Type tags matched in onItemBind; each row is tagged with one of them through multiItemType.
     */
    public static final String TYPE_QUESTION = "Question";
    public static final String TYPE_ITEM = "Item";
    public static final String TYPE_ANSWER = "Answer";
    public ObservableField<QuestionEntity> question = new ObservableField<>();
    public BindingCommand nextPageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.nextPage();
        }
    });
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.
            of(new OnItemBind<ItemViewModel3>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
                    // A row whose type matches none of the three tags gets no layout set here.
                    if (TYPE_QUESTION.equals(item.getItemType())) {
                        itemBinding.set(BR.viewModel, R.layout.item_question_multiple_question);
                    } else if (TYPE_ITEM.equals(item.getItemType())) {
                        itemBinding.set(BR.viewModel, R.layout.item_question_multiple_item);
                    } else if (TYPE_ANSWER.equals(item.getItemType())) {
                        itemBinding.set(BR.viewModel, R.layout.item_question_answer_item);
                    }
                }
            });

    public QuestionItemViewModel2(@NonNull QuestionAnswerViewModel viewModel, String type, QuestionEntity entity) {
        super(viewModel, type);
        question.set(entity);
        ItemQuestionMultipleQuestionViewModel itemViewModel = new ItemQuestionMultipleQuestionViewModel(viewModel, entity);
        itemViewModel.multiItemType(TYPE_QUESTION);
        items.add(itemViewModel);
        List<QuestionEntity.OptionsDTO> options = entity.getOptions();
        // Sorts the entity's own option list in place, so the question entity sees the new order
        // too.
        Collections.sort(options);
        for (int i = 0; i < options.size(); i++) {
            QuestionEntity.OptionsDTO optionsDTO = options.get(i);
            // Option rows are added after the header, so list position 1 holds the first sorted
            // option.
            QuestionOptionItemViewModel answer = new QuestionOptionItemViewModel(viewModel, this, question.get(), optionsDTO);
            answer.multiItemType(TYPE_ITEM);
            items.add(answer);
        }
        // The answer row is added once, at construction; changing allModeEnabled later neither
        // adds nor removes it.
        if (viewModel.allModeEnabled.get()) {
            QuestionAnswerPresenter answerPresenter = new QuestionAnswerPresenter(viewModel, question.get());
            answerPresenter.multiItemType(TYPE_ANSWER);
            items.add(answerPresenter);
        }
    }

    public QuestionAnswerViewModel getVM() {
        return viewModel;
    }

    /**
     * 组装答题结果，用户答案为选中选项的序号按列表顺序拼接
     */
    public QuestionAnswerEntity handleAnswer() {
        QuestionAnswerEntity entity = new QuestionAnswerEntity();
        entity.setId(question.get().getId());
        entity.setSort(question.get().getSort());
        entity.setAnswer(question.get().getAnswer());
        entity.setType(question.get().getType());
        entity.setMerge(question.get().getMerge());
        StringBuilder builder = new StringBuilder();
        // Walks items in list order, which is the sorted option order, and skips the header and
        // answer rows through the type check; with options numbered 1 to 4 and options 2 and 4
        // checked, the user answer is "24".
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel = items.get(i);
            if (itemViewModel instanceof QuestionOptionItemViewModel) {
                QuestionOptionItemViewModel item = (QuestionOptionItemViewModel) itemViewModel;
                if (item.checked.get()) {
                    builder.append(item.option.get().getOptionsNo());
                }
            }
        }
        // With nothing checked, the user answer stays unset rather than becoming an empty string.
        if (builder.toString().length() > 0) {
            entity.setUserAnswer(builder.toString());
        }
        return entity;
    }

    public void handleItemSelection(QuestionOptionItemViewModel item) {
        // Flips the row's checked state, so a second tap deselects it; the event then lets
        // listeners recount the answers.
        item.checked.set(!item.checked.get());
        RxBus.getDefault().post(new AnswerCountEvent());
    }
}
