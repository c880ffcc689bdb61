/*
 * Holds the sub-question pages of one question for a view pager and gathers the user's answers
 * from them. When merge is "1", all subset texts are joined into one page; otherwise each subset
 * gets its own page. currentIndex tracks the visible page, and showDialog edits that page's answer
 * in a popup. handleAnswer then copies the page answers into a QuestionAnswerEntity. The
 * constructor subscribes to SubsetIndexEvent on the RxBus and forwards indexes to events, and
 * removeCallBack takes that subscription out of DisposableManager.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.questionedit.QuestionEditDialog;
import com.fenroto.core.entity.QuestionAnswerEntity;
import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.lxj.xpopup.XPopup;

public class QuestionPageViewModel2 extends ItemViewModel2<QuestionAnswerViewModel> {

    public Disposable subscription;

    public QuestionPageViewModel2(@NonNull QuestionAnswerViewModel viewModel, String itemType, QuestionEntity question) {
        super(viewModel, itemType);

        // question, items and itemCount are declared below, but Java initializes instance fields
        // before the constructor body runs, so they are already usable here.
        this.question.set(question);
        // In merge mode, each subset's number and text are joined with newlines into the first
        // subset's question text, which changes that DTO itself. For example, "1." + "A" and "2."
        // + "B" give "1.A\n2.B\n". A single page with index "0" shows the result; an empty subset
        // list gives no page and an itemCount of 0.
        if (question.getMerge().equals("1")) {
            List<QuestionEntity.SubsetListDTO> subsetList = question.getSubsetList();
            if (subsetList.size() > 0) {
                QuestionEntity.SubsetListDTO subsetListDTO = subsetList.get(0);
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < subsetList.size(); j++) {
                    QuestionEntity.SubsetListDTO subletDTO = subsetList.get(j);
                    sb.append(subletDTO.getQuestionNo() + subletDTO.getQuestion());
                    sb.append("\n");
                }
                subsetListDTO.setQuestion(sb.toString());
                SubsetItemViewModel subsetItemViewModel2 = new SubsetItemViewModel(viewModel, this, "0", subsetListDTO);
                items.add(subsetItemViewModel2);
            }
            itemCount.set(items.size());
        } else {
            List<QuestionEntity.SubsetListDTO> subsetList = question.getSubsetList();
            // Otherwise each subset becomes its own page, with its list index passed as a string
            // ("0", "1", …).
            for (int j = 0; j < subsetList.size(); j++) {
                QuestionEntity.SubsetListDTO subletDTO = subsetList.get(j);
                SubsetItemViewModel subsetItemViewModel = new SubsetItemViewModel(viewModel, this, j + "", subletDTO);
                items.add(subsetItemViewModel);
            }
            itemCount.set(items.size());
        }

        // Subscribes on every construction; removeCallBack is the matching call when the page is
        // no longer used.
        registerRxBus();
    }

    public QuestionAnswerViewModel getVM() {
        return viewModel;
    }

    public ObservableField<QuestionEntity> question = new ObservableField<>();

    // 准备与收集
    public QuestionAnswerEntity handleAnswer() {
        QuestionAnswerEntity entity = new QuestionAnswerEntity();
        entity.setSort(question.get().getSort());
        entity.setId(question.get().getId());
        entity.setType(question.get().getType());
        entity.setMerge(question.get().getMerge());

        // In merge mode, the single page's answer is also sent as the top-level userAnswer.
        if (question.get().getMerge().equals("1") && items.size() > 0) {
            ItemViewModel2 baseItemViewModel = items.get(0);
            if (baseItemViewModel instanceof SubsetItemViewModel) {
                SubsetItemViewModel subsetItemViewModel = ((SubsetItemViewModel) baseItemViewModel);
                entity.setUserAnswer(subsetItemViewModel.answer.get().length() > 0 ? subsetItemViewModel.answer.get() : null);
            }
        }

        List<QuestionAnswerEntity.SubsetListDTO> subsetListDTOS = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel2 baseItemViewModel = items.get(i);
            if (baseItemViewModel instanceof SubsetItemViewModel) {
                SubsetItemViewModel subsetItemViewModel = ((SubsetItemViewModel) baseItemViewModel);
                QuestionAnswerEntity.SubsetListDTO subsetListDTO = new QuestionAnswerEntity.SubsetListDTO();
                subsetListDTO.setId(subsetItemViewModel.subset.get().getId());
                subsetListDTO.setUserAnswer(subsetItemViewModel.answer.get().length() > 0 ? subsetItemViewModel.answer.get() : null);
                subsetListDTOS.add(subsetListDTO);
            }
        }
        entity.setSubsetList(subsetListDTOS);
        return entity;
    }

    /**
     * Item Adapter 相关
     */
    public ObservableInt currentIndex = new ObservableInt(0);
    public ObservableInt itemCount = new ObservableInt(0);
    // 监听ViewPager滑动
    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            currentIndex.set(integer);
        }
    });

    public ObservableList<ItemViewModel2> items = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    /**
     * Every page uses the same layout, whatever its item type.
     */
    public ItemBinding<ItemViewModel2> itemBinding = ItemBinding.of(new ItemBinder<ItemViewModel2>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel2 item) {
            itemBinding.set(BR.viewModel, R.layout.item_question_materialanalysis_subpage_item);
        }
    });

    /**
     * 启动弹框编辑
     */
    public void showDialog() {
        // Assumes the visible page is a SubsetItemViewModel and that items is not empty; with no
        // pages, get throws.
        SubsetItemViewModel subsetItemViewModel = (SubsetItemViewModel) items.get(currentIndex.get());
        Activity activity = AppManager.getAppManager().currentActivity();
        if (null != activity && !activity.isFinishing()) {
            // If there is no current activity or it is finishing, no popup is shown. The popup
            // opens the keyboard, is prefilled with the page's current answer, and writes the
            // edited text back into that same page's answer.
            new XPopup.Builder(activity)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new QuestionEditDialog(activity, new QuestionEditCallback() {
                        @Override
                        public void editComplete(String content) {
                            subsetItemViewModel.answer.set(content);
                        }
                    }, subsetItemViewModel.answer.get()))
                    .show();
        }
    }

    // ui事件定义
    public LiveEvents events = new LiveEvents();

    /**
     * Single-delivery events that the page's view observes.
     */
    public class LiveEvents {
        public SingleLiveEvent<Integer> subsetIndexEvent = new SingleLiveEvent<>();
    }

    public void registerRxBus() {
        // Forwards every SubsetIndexEvent whose index is non-null; a null index is dropped.
        subscription = RxBus.getDefault().toObservable(SubsetIndexEvent.class)
                .subscribe(new Consumer<SubsetIndexEvent>() {
                    @Override
                    public void accept(SubsetIndexEvent subsetIndexEvent) throws Exception {
                        if (subsetIndexEvent.getSubsetIndex() != null) {
                            events.subsetIndexEvent.setValue(subsetIndexEvent.getSubsetIndex());
                        }
                    }
                });
        // Registering with DisposableManager lets removeCallBack find this subscription again.
        DisposableManager.add(subscription);
    }

    public void removeCallBack() {
        // Only this instance's latest subscription is removed, since registerRxBus overwrites the
        // field on each call.
        DisposableManager.remove(subscription);
    }


}
