/*
 * Builds the rows for a question-picker dialog. The constructor walks the questions in order. The
 * first time a type "1" to "4" appears it adds a header row for it, then one selectable row per
 * question, or per sub-question for type "4" when merge is not "1". The row whose question and
 * sub-question indexes match the ones passed in starts checked, and its position is kept in
 * currentIndex. The item binding chooses a layout by row type. Confirm posts the first checked
 * row's option on the bus, and both commands close the dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;
import com.annimon.stream.Stream;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemListViewModel extends DialogViewModel {

    /**
     * These tags are compared against getItemType().toString() in hasHead and confirm, and against
     * the item type in onItemBind, so any row needs one of them to be found or given a layout.
     */
    public static final String TYPE_ITEM = "Item";//正文样式
    public static final String TYPE_HEAD = "Head";

    /**
     * initialIndex is the zero-based position in the question list. A null initialSubIndex means
     * the whole question is selected rather than a sub-question.
     */
    private final int initialIndex;
    private final Integer initialSubIndex;

    public ItemListViewModel(@NonNull BaseViewModel parentViewModel, QuestionPracticeDateEntity questioninfo, int index, Integer subIndex) {
        super(parentViewModel);
        this.initialIndex = index;
        this.initialSubIndex = subIndex;
        // Java runs the field initializers, including items = new list and currentIndex = -1,
        // before this constructor body, so both are ready when the loop adds rows.
        List<QuestionEntity> questions = questioninfo.getQuestions();
        //当前所有的数据
        for (int i = 0; i < questions.size(); i++) {
            QuestionEntity questionEntity = questions.get(i);
            // A question whose type is not "1", "2", "3" or "4" gets no row at all.
            if (questionEntity.getType().equals("1")) {
                //单选题
                if (!hasHead("单选题")) {
                    ItemViewModel3<BaseViewModel> head = new TextItemViewModel(parentViewModel, "单选题");
                    head.multiItemType(TYPE_HEAD);
                    items.add(head);
                }
                // The label is the one-based position in the whole list, so i = 2 shows "3". The
                // event carries i with a null sub-index.
                addReadItem(new OptionItemViewModel(parentViewModel, this, "" + (i + 1), new SubsetIndexEvent(i, null)), i, null);
            } else if (questionEntity.getType().equals("2")) {
                //多选题
                if (!hasHead("多选题")) {
                    ItemViewModel3<BaseViewModel> head = new TextItemViewModel(parentViewModel, "多选题");
                    head.multiItemType(TYPE_HEAD);
                    items.add(head);
                }
                addReadItem(new OptionItemViewModel(parentViewModel, this, "" + (i + 1), new SubsetIndexEvent(i, null)), i, null);
            } else if (questionEntity.getType().equals("3")) {
                //判断题
                if (!hasHead("判断题")) {
                    ItemViewModel3<BaseViewModel> head = new TextItemViewModel(parentViewModel, "判断题");
                    head.multiItemType(TYPE_HEAD);
                    items.add(head);
                }
                addReadItem(new OptionItemViewModel(parentViewModel, this, "" + (i + 1), new SubsetIndexEvent(i, null)), i, null);
            } else if (questionEntity.getType().equals("4")) {
                //材料分析题
                if (!hasHead("材料分析")) {
                    ItemViewModel3<BaseViewModel> head = new TextItemViewModel(parentViewModel, "材料分析");
                    head.multiItemType(TYPE_HEAD);
                    items.add(head);
                }
                // When merge is "1" the material question is one row. Otherwise there is one row
                // per sub-question, so i = 2, j = 1 is labelled "3.2" and carries (2, 1).
                if (questionEntity.getMerge().equals("1")) {
                    //合并为一项
                    addReadItem(new OptionItemViewModel(parentViewModel, this, "" + (i + 1), new SubsetIndexEvent(i, null)), i, null);
                } else {
                    //逐个子题添加
                    List<QuestionEntity.SubsetListDTO> subsetListDTOS = questionEntity.getSubsetList();
                    for (int j = 0; j < subsetListDTOS.size(); j++) {
                        addReadItem(new OptionItemViewModel(parentViewModel, this, (i + 1) + "." + (j + 1), new SubsetIndexEvent(i, j)), i, j);
                    }
                }
            }
        }
    }

    /**
     * items.size() read before the add is the position the option will take. For example, with one
     * header and two rows already present, a matching row gets currentIndex 3.
     */
    private void addReadItem(OptionItemViewModel option, int i, Integer j) {
        boolean isSelected = isCurrentSelection(i, j);
        option.checked.set(isSelected);
        // The currentIndex < 0 test keeps only the first matching row's position.
        if (isSelected && currentIndex < 0) {
            currentIndex = items.size();
        }
        option.multiItemType(TYPE_ITEM);
        items.add(option);
    }

    //题目序号与子题序号都与初始值一致时视为选中项
    private boolean isCurrentSelection(int i, Integer j) {
        // For an initial (2, null), the merged row (2, null) matches, but sub-question rows (2, 0)
        // or (2, 1) do not. For an initial (2, 1), only the row (2, 1) matches.
        if (i != initialIndex) {
            return false;
        } else {
            if (j == null) {
                return initialSubIndex == null;
            } else {
                // equals compares the boxed Integer by value, so the match does not depend on the
                // two being the same object.
                return initialSubIndex != null && initialSubIndex.equals(j);
            }
        }

    }

    /**
     * This stays -1 when no row matches the initial indexes.
     */
    public int currentIndex = -1;

    //判断是否已包含某标题
    public boolean hasHead(String headText) {
        // Scans every header row for matching text, so each question costs a pass over the rows
        // built so far.
        TextItemViewModel select = Stream.of(items).filter(itemViewModel -> itemViewModel.getItemType().toString().equals(TYPE_HEAD)).map(itemViewModel -> (TextItemViewModel) itemViewModel).filter(itemViewModel -> itemViewModel.text.get().equals(headText)).findFirst().orElse(null);
        return select != null;
    }

    public AnswerState answerState = new AnswerState();

    public class AnswerState {
    }

    public BindingCommand closeCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            //关闭题目选择器
            dismiss();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Only the first checked option row counts. If no row is checked nothing is posted,
            // but the dialog still closes.
            OptionItemViewModel selected = Stream.of(items).filter(itemViewModel -> itemViewModel.getItemType().toString().equals(TYPE_ITEM)).map(itemViewModel -> ((OptionItemViewModel) itemViewModel)).filter(itemViewModel -> itemViewModel.checked.get()).findFirst().orElse(null);
            if (selected != null) {
                RxBus.getDefault().post(selected.option);
            }
            dismiss();
        }
    });

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // The cast works because every row here is tagged with a String type. A row with any
            // other tag gets no layout set.
            String multiType = (String) item.getItemType();
            if (TYPE_ITEM.equals(multiType)) {
                itemBinding.set(BR.viewModel, R.layout.item_questionanswerread_item);
            } else if (TYPE_HEAD.equals(multiType)) {
                itemBinding.set(BR.viewModel, R.layout.item_questionanswerread_head);
            }
        }
    });
}
