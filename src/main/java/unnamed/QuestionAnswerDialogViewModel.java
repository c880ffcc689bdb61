/*
 * Builds the rows for a dialog that lists practice questions under section headings and reports
 * confirmation to a listener. The constructor walks the entities in order, adding a heading row
 * the first time each type code "1" to "4" appears and then a question row. itemBinding later maps
 * each row's type string to its layout. Confirm calls listener.itemSelected() and then dismisses,
 * while cancel only dismisses.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;
import com.annimon.stream.Stream;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QuestionAnswerDialogViewModel extends DialogViewModel {
    public class SelectionState {}

    public SelectionState selectionState = new SelectionState();
    /**
     * Closes the dialog without notifying the listener.
     */
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });
    /**
     * Set only in the constructor and called by confirmCommand; a null listener makes confirm
     * throw NullPointerException before dismiss runs.
     */
    private ItemSelectionListener listener;
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            listener.itemSelected();
            dismiss();
        }
    });
    /**
     * Heading and question rows in display order; the constructor fills it, and hasHead scans it.
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {

        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 item) {
            String type = (String) item.getItemType();
            if (itemType.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_questionanswerpractice_item);
            } else if (headType.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_questionanswerpractice_head);
            }
        }
    });
    public static final String itemType = "Item";

    public static final String headType = "Head";

    /**
     * A linear scan for a heading row with the given title, so building n rows costs on the order
     * of n² comparisons; a heading whose title holds null would throw NullPointerException.
     */
    public boolean hasHead(String title) {
        return Stream.of(this.items)
                .filter(sm -> sm.getItemType().toString().equals(headType))
                .map(sm -> (HeadItemViewModel)sm)
                .filter(on -> on.title.get().equals(title))
                .findFirst()
                .orElse(null) != null;
    }

    /**
     * Type codes other than "1" to "4" add no row. A heading is added only on its type's first
     * appearance, so rows follow the input order: types 1, 2, 1 yield [heading 1, question,
     * heading 2, question, question], which places the third question under heading 2.
     */
    public QuestionAnswerDialogViewModel(@NonNull @NotNull BaseViewModel viewModel, List<AnswerPracticeItemEntity> list, ItemSelectionListener listener) {
        super(viewModel);
        this.listener = listener;
        for (int i = 0; i < list.size(); i++) {
            ItemViewModel3 row;
            AnswerPracticeItemEntity entity = list.get(i);
            if (entity.getType().equals("1")) {

                if (!this.hasHead("单选题")) {
                    row = new HeadItemViewModel(viewModel, "单选题");
                    row.multiItemType(headType);
                    this.items.add(row);
                }

                row = new QuestionAnswerPracticeItemViewModel(viewModel, this, entity);
                row.multiItemType(itemType);
                this.items.add(row);
            } else if (entity.getType().equals("2")) {

                if (!this.hasHead("多选题")) {
                    row = new HeadItemViewModel(viewModel, "多选题");
                    row.multiItemType(headType);
                    this.items.add(row);
                }

                row = new QuestionAnswerPracticeItemViewModel(viewModel, this, entity);
                row.multiItemType(itemType);
                this.items.add(row);
            } else if (entity.getType().equals("3")) {

                if (!this.hasHead("判断题")) {
                    row = new HeadItemViewModel(viewModel, "判断题");
                    row.multiItemType(headType);
                    this.items.add(row);
                }

                row = new QuestionAnswerPracticeItemViewModel(viewModel, this, entity);
                row.multiItemType(itemType);
                this.items.add(row);
            } else if (entity.getType().equals("4")) {

                if (!this.hasHead("材料分析")) {
                    row = new HeadItemViewModel(viewModel, "材料分析");
                    row.multiItemType(headType);
                    this.items.add(row);
                }

                row = new QuestionAnswerPracticeItemViewModel(viewModel, this, entity);
                row.multiItemType(itemType);
                this.items.add(row);
            }
        }
    }
}
