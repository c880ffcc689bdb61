/*
 * View model for one single-choice question page. It builds a child list holding the question,
 * then its options in sorted order, then optionally an answer view, and binds each child to a
 * layout by its item type string. handleItemSelection keeps one option selected and advances the
 * parent to the next page. handleAnswer later reads the selected option back into an answer
 * entity.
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
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QuestionAnswerItemViewModel extends ItemViewModel2<QuestionAnswerViewModel> {

    /**
     * These type strings must match both the multiItemType set on each child and the checks in
     * itemBinding.
     */
    public static final String QUESTION_TYPE="Question";
    public static final String ITEM_TYPE="Item";
    public static final String ANSWER_TYPE="Answer";


    public ObservableField<QuestionEntity> question=new ObservableField<>();
    public ObservableList<ItemViewModel3> items=new ObservableArrayList<>();


    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 itemViewModel) {
            // A child whose type matches none of the three leaves the binding unset.
            if (QUESTION_TYPE.equals(itemViewModel.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_single_question);
            }else if (ITEM_TYPE.equals(itemViewModel.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_single_item);
            }else if (ANSWER_TYPE.equals(itemViewModel.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_answer_item);
            }
        }
    });

    public QuestionAnswerItemViewModel(@NonNull QuestionAnswerViewModel viewModel, String type, QuestionEntity questionEntity) {
        super(viewModel, type);
        question.set(questionEntity);
        ItemViewModel3 item = new QuestionSingleQuestionViewModel(viewModel,questionEntity);
        item.multiItemType(QUESTION_TYPE);
        items.add(item);
        List<QuestionEntity.OptionsDTO> optionsDTOS = questionEntity.getOptions();
        // Sorts the entity's own options list in place, so the order follows the option's natural
        // ordering and the entity also sees the change.
        Collections.sort(optionsDTOS);
        for (int i=0;i<optionsDTOS.size();i++){
            QuestionEntity.OptionsDTO optionsDTO=optionsDTOS.get(i);
            item = new ItemQuestionSingleItemViewModel(viewModel,this,question.get(),optionsDTO);
            item.multiItemType(ITEM_TYPE);
            items.add(item);
        }
        // The answer item is added only if all-mode is on when the page is built; later changes to
        // the flag neither add nor remove it.
        if (viewModel.allModeEnabled.get()){
            item = new QuestionAnswerPresenter(viewModel,question.get());
            item.multiItemType(ANSWER_TYPE);
            items.add(item);
        }
    }

    public QuestionAnswerViewModel getVM() {
        return viewModel;
    }


    public QuestionAnswerEntity handleAnswer() {
        QuestionAnswerEntity questionAnswerEntity=new QuestionAnswerEntity();
        questionAnswerEntity.setId(question.get().getId());
        questionAnswerEntity.setSort(question.get().getSort());
        questionAnswerEntity.setAnswer(question.get().getAnswer());
        questionAnswerEntity.setType(question.get().getType());
        questionAnswerEntity.setMerge(question.get().getMerge());

        // Only the first selected option is used; if none is selected, the user answer is left
        // unset.
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel = items.get(i);
            if (itemViewModel instanceof ItemQuestionSingleItemViewModel) {
                ItemQuestionSingleItemViewModel singleItemViewModel= (ItemQuestionSingleItemViewModel) itemViewModel;
                if (singleItemViewModel.selected.get()){
                    questionAnswerEntity.setUserAnswer(singleItemViewModel.option.get().getOptionsNo());
                    break;
                }
            }
        }
        return questionAnswerEntity;
    }

    public void handleItemSelection(ItemQuestionSingleItemViewModel itemQuestionSingleItemViewModel) {
        // Every option is cleared before the given one is selected, so only one stays chosen.
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel = items.get(i);
            if (itemViewModel instanceof ItemQuestionSingleItemViewModel) {
                ItemQuestionSingleItemViewModel singleItemViewModel= (ItemQuestionSingleItemViewModel) itemViewModel;
                singleItemViewModel.selected.set(false);
            }
        }
        // The given item is marked selected even if it is not in this page's list, and the page
        // then advances immediately.
        itemQuestionSingleItemViewModel.selected.set(true);
        viewModel.nextPage();
    }
}
