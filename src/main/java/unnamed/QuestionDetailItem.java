/*
 * Item view model for one catalog entry on the question detail screen. It holds observable fields
 * for data binding and a command that, when fired, reads the practice id from the parent view
 * model and the pattern and count from its model. It then checks the catalog entry and routes to
 * the answer screen with a built parameter object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.QuestionCatalogEntity;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class QuestionDetailItem extends ItemViewModel3<QuestionDetailViewModel> {
    public final ObservableBoolean expanded = new ObservableBoolean(false);

    /**
     * 目录
     */
    public final ObservableField<QuestionCatalogEntity.CatalogTreeDTO> catalog = new ObservableField<>();
    /**
     * 难度
     */
    public final ObservableField<Integer> difficulty = new ObservableField<>(3);
    /**
     * 题目
     */
    public final ObservableField<QuestionDetailSecondarychapterViewModel> questionItem = new ObservableField<>();
    /**
     * 选项
     */
    public final ObservableField<TertiaryChapterItemViewModel> answerItem = new ObservableField<>();
    /**
     * 结果
     */
    public final ObservableField<QuestionDetailRootchapterViewModel> resultItem = new ObservableField<>();

    /**
     * Has no initial value, so get() returns null until set; the command below uses its own local
     * count from the model, not this field.
     */
    public final ObservableField<Integer> count = new ObservableField<>();

    /**
     * Stores the catalog entry that startAnswerCommand reads; the second constructor leaves
     * catalog empty, in which case the command only logs an error.
     */
    public QuestionDetailItem(@NonNull QuestionDetailViewModel viewModel,
                              QuestionCatalogEntity.CatalogTreeDTO catalog) {
        super(viewModel);
        this.catalog.set(catalog);
    }
    public QuestionDetailItem(@NonNull QuestionDetailViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand startAnswerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Read each time the command fires, so these reflect the model's current settings
            // rather than values at construction.
            int type = viewModel.getModel().questionPattern();
            int count = viewModel.getModel().questionCount();

            String praId = viewModel.praIdField.get();
            // Both the practice id and the catalog entry are needed; if either is null nothing
            // opens and only an error is logged.
            if (praId != null && catalog.get() != null) {
                // A catalog entry with zero questions shows a long toast and returns before any
                // navigation.
                if (catalog.get().getQuestionCount() == 0) {
                    ToastUtils.showLong("当前没有试题");
                    return;
                }

                String catId = catalog.get().getCatId();
                // type is turned into a string with type+"" while count stays an int, so pattern 2
                // and count 20 give type "2" and count 20.
                QuestionAnswerParam param = QuestionAnswerParam.builder()
                        .type(type+"")
                        .praId(praId)
                        .catId(catId)
                        .count(count).build();

                // The parameter object travels as a Parcelable extra under the key "param".
                Router.getInstance().path("/question/QuestionAnswerActivity")
                        .withParcelable("param", param)
                        .navigation();

            } else {
                // recordField 或者 name 为空
                Logger5.e("recordField or name is null");
            }
        }
    });
}
