/*
 * Builds the list of child rows for one question from a QuestionEntity: a title row, then one row
 * per option in sorted order, then an answer row if all-mode is on when the item is created.
 * itemBinding maps each row's type string to a layout. When an option is selected,
 * handleItemSelection clears every option, marks the chosen one and moves to the next page.
 * handleAnswer later copies the question fields plus the selected option's text into a
 * QuestionAnswerEntity.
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

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 题目项，包含题干、选项及答案解析
 */
public class QuestionItemViewModel extends ItemViewModel2<QuestionAnswerViewModel> {
    /**
     * Holds the question passed to the constructor, which handleAnswer reads back.
     */
    public ObservableField<QuestionEntity> question = new ObservableField<>();

    /**
     * Rows in display order: title, options, then the optional answer row.
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ItemViewModel3 item) {
            // Picks a layout from the row's type string; a row whose type matches none of the
            // three constants gets no layout set here.
            if (QUESTION_TYPE.equals(item.getItemType())){
                //题目
                binding.set(BR.viewModel, R.layout.item_question_truefalse_question);
            }else if (ITEM_TYPE.equals(item.getItemType())){
                // 选项
                binding.set(BR.viewModel, R.layout.item_question_truefalse_item);
            }else if (ANSWER_TYPE.equals(item.getItemType())){
                // 查看答案
                binding.set(BR.viewModel, R.layout.item_question_answer_item);
            }
        }
    });

    /**
     * These strings tag each row via multiItemType and are matched in itemBinding.
     */
    public static final String QUESTION_TYPE = "Question";
    public static final String ITEM_TYPE = "Item";
    public static final String ANSWER_TYPE = "Answer";

    public QuestionItemViewModel(@NonNull QuestionAnswerViewModel viewModel, String itemType, QuestionEntity question) {
        super(viewModel,itemType);
        this.question.set(question);
        QuestionTitleItem titleItem = new QuestionTitleItem(viewModel, question);
        titleItem.multiItemType(QUESTION_TYPE);
        items.add(titleItem);
        List<QuestionEntity.OptionsDTO> options = question.getOptions();
        // Sorts the option list from getOptions in place, so rows follow the options' natural
        // order.
        Collections.sort(options);
        for (int i = 0; i < options.size(); i++) {
            QuestionEntity.OptionsDTO optionsDTO = options.get(i);
            // Each option row gets this item as well as the question, tying it to this question's
            // group of options.
            QuestionOptionItem optionItem = new QuestionOptionItem(viewModel, this,this.question.get(), optionsDTO);
            optionItem.multiItemType(ITEM_TYPE);
            items.add(optionItem);
        }
        //答案解析
        if (viewModel.allModeEnabled.get()) {
            QuestionAnswerPresenter answerItem = new QuestionAnswerPresenter(viewModel, this.question.get());
            answerItem.multiItemType(ANSWER_TYPE);
            items.add(answerItem);
        }

    }
    public QuestionAnswerViewModel getVM() {
        return viewModel;
    }

    /**
     * Copies id, sort, answer, type and merge from the question. userAnswer is set from the first
     * selected option and stays unset when none is selected.
     */
    public QuestionAnswerEntity handleAnswer(){// 汇总用户做题结果
            QuestionAnswerEntity questionsReq = new QuestionAnswerEntity();
            questionsReq.setId(question.get().getId());
            questionsReq.setSort(question.get().getSort());
            questionsReq.setAnswer(question.get().getAnswer());
            questionsReq.setType(question.get().getType());
            questionsReq.setMerge(question.get().getMerge());
            // Scans all rows but only option rows are considered, and the loop stops at the first
            // selected one.
            for (int i = 0; i < items.size(); i++) {
                ItemViewModel3 itemViewModel3 = items.get(i);
                if (itemViewModel3 instanceof QuestionOptionItem) {
                    QuestionOptionItem optionItem = (QuestionOptionItem) itemViewModel3;
                    if (optionItem.selected.get()){
                        questionsReq.setUserAnswer(optionItem.option.get().getOptionsText());
                        break;
                    }
                }
            }
        return questionsReq;

    }

    // 处理选中的item
    public void handleItemSelection(QuestionOptionItem selectedViewModel) {
        // 重置所有 item 的状态
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 item = items.get(i);
            if (item instanceof QuestionOptionItem) {
                QuestionOptionItem optionItem = (QuestionOptionItem) item;
                optionItem.selected.set(false);
                // Every option is reset to unselected with the empty icon before the chosen one is
                // marked, so only one option ends up selected.
                optionItem.checkIcon.set(viewModel.getApplication().getDrawable(R.drawable.question_item_empty));
            }
        }

        // 设置当前item为选中状态
        selectedViewModel.selected.set(true);
        // Marking happens after the reset loop; done before it, the chosen option would be cleared
        // as well.
        selectedViewModel.checkIcon.set(viewModel.getApplication().getDrawable(R.drawable.question_item_choose));
        // Moves to the next page on every selection.
        viewModel.nextPage();
    }

}
