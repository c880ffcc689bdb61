package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionAnswerCardEntity;
import com.module.framework.base.BaseViewModel;

/**
 * One answered question in the result page's answer card (its number and whether it was right).
 */
public class ResultItemViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<QuestionAnswerCardEntity.ItemsDTO> item = new ObservableField<>();

    public ResultItemViewModel(@NonNull BaseViewModel viewModel, QuestionAnswerCardEntity.ItemsDTO item) {
        super(viewModel);
        this.item.set(item);
    }
}
