/*
 * Backs the question result screen. It holds the session context the activity copies in, requests
 * the answer card and the statistics from the repository, and exposes them as an observable stats
 * field and a flat list of heading and item rows. Answer card data from any flow goes through
 * bindAnswerCardData, which appends a heading per question type followed by that type's items and
 * then recomputes allZeroResponses. The same context fields decide which params jumpAll and
 * jumpWrong send to the answer screen, in "all" or "wrong" mode. Every request shows a loading
 * dialog on subscribe and dismisses it on a result or an error.
 */
package com.fenroto.core.ui.questionresult;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.QuestionAnswerCardEntity;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.fenroto.core.entity.QuestionStatsEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import unnamed.BR;
import unnamed.ItemViewModel3;
import unnamed.ResultHeadViewModel;
import unnamed.ResultItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.Router;

public class QuestionResultViewModel extends BaseViewModel<AppRepository> {
    /**
     * Row type tags: bindAnswerCardData marks rows with them and itemBinding maps them to layouts,
     * so both must use these same constants.
     */
    public static final String HEAD_TYPE = "Head";
    public static final String ITEM_TYPE = "Item";

    /**
     * Error question ids, null when the param had none. The every-day and error-pool flows read
     * them both for requests and for building navigation params.
     */
    public ArrayList<String> errorQuestionIds;

    public QuestionResultViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

    }

    /**
     * Latest statistics from whichever stats request last returned an ok response; unset until one
     * does.
     */
    public ObservableField<QuestionStatsEntity> stats = new ObservableField<>();

    /**
     * Elapsed time sent by the every-day and error-pool statistics requests. It is read when those
     * requests are made, so it must be set first.
     */
    public ObservableInt totalTime = new ObservableInt(0);

    public ObservableField<String> practiceId = new ObservableField<>();
    public ObservableField<String> categoryId = new ObservableField<>();
    /**
     * Flow flags, false by default. jumpAll and jumpWrong test every-day first, then
     * knowledge-point, then error-pool.
     */
    public ObservableField<Boolean> isErrorPool = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isEveryDay = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isKnowledgePoint = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> subjectId = new ObservableField<>("");
    public ObservableField<String> bizId = new ObservableField<>("");
    public ObservableField<String> poiId = new ObservableField<>("");
    public ObservableField<String> dirId = new ObservableField<>("");
    /**
     * 是否所有题目未作答（选项均为0）
     */
    public ObservableBoolean allZeroResponses = new ObservableBoolean(false);
    public QuestionResultViewModel.UiEvent uiEvents = new QuestionResultViewModel.UiEvent();

    public class UiEvent {
    }

    /**
     * Lets code outside this class register a subscription so that it is tracked together with
     * this view model's own subscriptions.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * Exposes the repository to callers outside this class.
     */
    public AppRepository getModel() {
        return model;
    }
    /**
     * 查看所有题目跳转
     */
    public BindingCommand jumpAllCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Passes no question index, so the answer screen gets a null questionIndex.
            jumpAll(null);
        }
    });
    /**
     * 解析错题跳转
     */
    public BindingCommand jumpWrongCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            jumpWrong();
        }
    });

    /**
     * Builds the answer-screen param for "all" mode and navigates there, forwarding questionIndex
     * as given; it may be null. The first matching branch wins: every-day with error ids, then
     * knowledge point, then error pool with error ids, else plain practice by practice id and
     * category id. Error ids are copied into a fresh list, so the param does not share this view
     * model's list.
     */
    public void jumpAll(Integer questionIndex) {
        Logger.v("jumpAll------->"+questionIndex);
        QuestionAnswerParam param;
        if(Boolean.TRUE.equals(isEveryDay.get())&&
                errorQuestionIds!=null&&
                !errorQuestionIds.isEmpty()
        ){
            param = QuestionAnswerParam.builder()
                    .type("0")
                    .subId(subjectId.get())
                    .bizId(bizId.get())
                    .mode("all")
                    .errorQueIds(new ArrayList<>(errorQuestionIds))
                    .questionIndex(questionIndex)
                    .build();
        }else if(Boolean.TRUE.equals(isKnowledgePoint.get())){
            param = QuestionAnswerParam.builder()
                    .type("4")
                    .poiId(poiId.get())
                    .dirId(dirId.get())
                    .mode("all")
                    .questionIndex(questionIndex)
                    .build();
        }else if(Boolean.TRUE.equals(isErrorPool.get())&&
                errorQuestionIds!=null&&
                !errorQuestionIds.isEmpty()){
            param = QuestionAnswerParam.builder()
                    .type("1")
                    .isErrorPool(Boolean.TRUE)
                    .mode("all")
                    .errorQueIds(new ArrayList<>(errorQuestionIds))
                    .questionIndex(questionIndex)
                    .build();
        }else{
            param = QuestionAnswerParam.builder()
                    .type("1")
                    .praId(practiceId.get())
                    .catId(categoryId.get())
                    .mode("all")
                    .questionIndex(questionIndex)
                    .build();
        }

        // Sends the param under the "param" key, the same key this result screen reads its own
        // param from.
        Router.getInstance()
                .path("/question/QuestionAnswerActivity")
                .withParcelable("param", param)
                .navigation();

    }

    public void jumpWrong(){
        // When every item was left unanswered (each response is "0"), the wrong-answer view is not
        // opened.
        if(Boolean.TRUE.equals(allZeroResponses.get())){
            return;
        }
        // Uses the same branch order as jumpAll, but with mode "wrong" and no question index.
        QuestionAnswerParam param;
        if(Boolean.TRUE.equals(isEveryDay.get())&&
                errorQuestionIds!=null&&
            !errorQuestionIds.isEmpty()
                ){
            param = QuestionAnswerParam.builder()
                    .type("0")
                    .subId(subjectId.get())
                    .bizId(bizId.get())
                    .mode("wrong")
                    .errorQueIds(new ArrayList<>(errorQuestionIds))
                    .build();
        }else if(Boolean.TRUE.equals(isKnowledgePoint.get())){
            param = QuestionAnswerParam.builder()
                    .type("4")
                    .poiId(poiId.get())
                    .dirId(dirId.get())
                    .mode("wrong")
                    .build();
        }else if(Boolean.TRUE.equals(isErrorPool.get())&&
                errorQuestionIds!=null&&
                !errorQuestionIds.isEmpty()){
            param = QuestionAnswerParam.builder()
                    .type("1")
                    .isErrorPool(Boolean.TRUE)
                    .mode("wrong")
                    .errorQueIds(new ArrayList<>(errorQuestionIds))
                    .build();
        }else{
            param = QuestionAnswerParam.builder()
                    .type("1")
                    .praId(practiceId.get())
                    .catId(categoryId.get())
                    .mode("wrong")
                    .build();
        }
        Router.getInstance()
                .path("/question/QuestionAnswerActivity")
                .withParcelable("param", param)
                .navigation();

    }

    public void knowledgePointAnswerCard(String poiId,String dirId) {
        // Knowledge-point answer card. A non-ok response is only logged and leaves the list
        // unchanged.
        addSubscribe(model.itemBankAnswerCard(poiId,dirId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<QuestionAnswerCardEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<QuestionAnswerCardEntity>, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        // The dialog is dismissed before the ok check, so it also closes on non-ok
                        // responses.
                        dismissDialog();
                        if(entity.isOk()){
                            List<QuestionAnswerCardEntity> data = entity.getData();
                            bindAnswerCardData(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void knowledgePointDirectoryStats(String poiId,String dirId) {
        // Knowledge-point statistics. An ok response replaces stats, even when its data is null.
        addSubscribe(model.itemBankDirectoryStats(poiId,dirId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionStatsEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionStatsEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        dismissDialog();
                        if(entity.isOk()){
                            QuestionStatsEntity data = entity.getData();
                            stats.set(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void loadEveryDayResult(List<String> questionIds) {
        // With no ids there is no request and no loading dialog.
        if(questionIds==null||questionIds.isEmpty()){
            return;
        }
        // Two requests run in sequence. The analysis response is turned into answer cards, and
        // then the statistics request is made. The loading dialog stays up until the second
        // request finishes or either one fails.
        addSubscribe(model.everydayanalysis(questionIds)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");

                    }
                })
                .flatMap(new Function<ResultEntity<QuestionPracticeDateEntity, Void>, Observable<ResultEntity<QuestionStatsEntity, Void>>>() {
                    @Override
                    public Observable<ResultEntity<QuestionStatsEntity, Void>> apply(ResultEntity<QuestionPracticeDateEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        // A non-ok analysis response skips the answer card but still goes on to
                        // the statistics request.
                        if(entity.isOk()) {
                            QuestionPracticeDateEntity data = entity.getData();
                            // When data is null, dispatches stays null and is passed on as is.
                            List dispatches = null;
                            if(data!=null){
                                dispatches = data.getQuestions();
                            }
                            // Converts the raw question list into the same card shape the other
                            // flows receive, so bindAnswerCardData handles it the same way.
                            List<QuestionAnswerCardEntity> dd = AnswerCardBuilder.buildAnswerCards(dispatches);
                            bindAnswerCardData(dd);
                        }
                        // 答题卡绑定后继续请求每日练习统计
                        return model.everydaystats(totalTime.get(),
                                questionIds)
                                .compose(RxTransformers.schedulersTransformer())
                                .compose(RxTransformers.exceptionTransformer());
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionStatsEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionStatsEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());

                        // Only this final consumer dismisses the dialog shown for the first
                        // request.
                        dismissDialog();
                        if(entity.isOk()){
                            QuestionStatsEntity data = entity.getData();
                            Logger.v(data.toString());
                            stats.set(data);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                        dismissDialog();
                    }
                }));
    }

    public void questionanswerCard(String praId,String catId) {
            // Practice answer card keyed by practice id and category id, with a fixed third
            // argument of 1.
            addSubscribe(model.questionanswerCard(praId,catId,1)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(DialogType.LOADING,"");
                        }
                    })
                    .subscribe(new Consumer<ResultEntity<List<QuestionAnswerCardEntity>, Void>>() {
                        @Override
                        public void accept(ResultEntity<List<QuestionAnswerCardEntity>, Void> entity) throws Exception {
                            Logger.v(entity.toString());
                            dismissDialog();
                            if(entity.isOk()){
                                List<QuestionAnswerCardEntity> data = entity.getData();
                                bindAnswerCardData(data);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            dismissDialog();
                        }
                    }));
    }

    /**
     * Appends rows to items without clearing it. For each card of type "1" to "4" it adds one
     * heading row with that type's label (single choice, multiple choice, true/false, material
     * analysis), then one item row per entry. For example, cards [type "2" with 3 items, type "3"
     * with 2 items] add 7 rows: heading, 3 items, heading, 2 items. Cards of other types add no
     * rows. Null data returns before allZeroResponses is touched.
     */
    private void bindAnswerCardData(List<QuestionAnswerCardEntity> data) {
        if(data==null)
        {
            return;
        }
        for(int i = 0;i<data.size();i++){
            QuestionAnswerCardEntity entity = data.get(i);
            if(entity.getType().equals("1")){
                ResultHeadViewModel headViewModel = new ResultHeadViewModel(this,"单选题");
                headViewModel.multiItemType(HEAD_TYPE);
                items.add(headViewModel);
                // This local items shadows the field, which is why rows are added through
                // this.items.
                List<QuestionAnswerCardEntity.ItemsDTO> items = entity.getItems();
                for(int j = 0;items!=null&&j<items.size();j++){
                    ResultItemViewModel itemViewModel = new ResultItemViewModel(this,items.get(j));
                    itemViewModel.multiItemType(ITEM_TYPE);
                    this.items.add(itemViewModel);
                }
            }else if(entity.getType().equals("2")){
                ResultHeadViewModel headViewModel = new ResultHeadViewModel(this,"多选题");
                headViewModel.multiItemType(HEAD_TYPE);
                items.add(headViewModel);
                List<QuestionAnswerCardEntity.ItemsDTO> items = entity.getItems();
                for(int j = 0;items!=null&&j<items.size();j++){
                    ResultItemViewModel itemViewModel = new ResultItemViewModel(this,items.get(j));
                    itemViewModel.multiItemType(ITEM_TYPE);
                    this.items.add(itemViewModel);
                }
            }else if(entity.getType().equals("3")){
                ResultHeadViewModel headViewModel = new ResultHeadViewModel(this,"判断题");
                headViewModel.multiItemType(HEAD_TYPE);
                items.add(headViewModel);
                List<QuestionAnswerCardEntity.ItemsDTO> items = entity.getItems();
                for(int j = 0;items!=null&&j<items.size();j++){
                    ResultItemViewModel itemViewModel = new ResultItemViewModel(this,items.get(j));
                    itemViewModel.multiItemType(ITEM_TYPE);
                    this.items.add(itemViewModel);
                }
            }else if(entity.getType().equals("4")){
                ResultHeadViewModel headViewModel = new ResultHeadViewModel(this,"材料分析");
                headViewModel.multiItemType(HEAD_TYPE);
                items.add(headViewModel);
                List<QuestionAnswerCardEntity.ItemsDTO> items = entity.getItems();
                for(int j = 0;items!=null&&j<items.size();j++){
                    ResultItemViewModel itemViewModel = new ResultItemViewModel(this,items.get(j));
                    itemViewModel.multiItemType(ITEM_TYPE);
                    this.items.add(itemViewModel);
                }
            }
        }

        // Computed over all cards, including those whose type added no rows.
        allZeroResponses.set(areAllRespondenceZero(data));
    }
    /**
     * Returns true only when at least one item exists and every item's trimmed response is exactly
     * "0". Traces: [[" 0","0"]] gives true; [["0","1"]] gives false; [[]], or only cards with null
     * items, gives false because no item was seen; any null response gives false at once.
     */
    private static boolean areAllRespondenceZero(List<QuestionAnswerCardEntity> list) {
        if (list == null) return false;

        boolean hasAnyItem = false;

        for (QuestionAnswerCardEntity card : list) {
            List<QuestionAnswerCardEntity.ItemsDTO> items = card.getItems();
            if (items == null) continue;

            for (QuestionAnswerCardEntity.ItemsDTO item : items) {
                String respondence = item.getRespondence();

                // 空值 → 一律视为“不是全0”
                if (respondence == null) return false;

                // 清理空格
                respondence = respondence.trim();

                // 只要存在非"0"，就不是全0
                if (!"0".equals(respondence)) return false;

                // 记录找到了至少一个 result
                hasAnyItem = true;
            }
        }

        // 全部都是 "0"，但也必须有至少一个 item 才能算“全为0”
        return hasAnyItem;
    }
    public void questionerroranswerCard(List<String> questionIdsStr) {
            // Error-pool answer card keyed by the error question ids.
            addSubscribe(model.questionerroranswerCard(questionIdsStr)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(DialogType.LOADING,"");
                        }
                    })
                    .subscribe(new Consumer<ResultEntity<List<QuestionAnswerCardEntity>, Void>>() {
                        @Override
                        public void accept(ResultEntity<List<QuestionAnswerCardEntity>, Void> entity) throws Exception {
                            Logger.v(entity.toString());
                            dismissDialog();
                            if(entity.isOk()){
                                List<QuestionAnswerCardEntity> data = entity.getData();
                                bindAnswerCardData(data);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            dismissDialog();
                        }
                    }));
    }

    public void questionerrorstats(List<String> errorQuestionIds) {
        // Error-pool statistics. totalTime is read now, so it must already hold the session time.
        addSubscribe(model.questionerrorstats(totalTime.get(),
                errorQuestionIds)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionStatsEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionStatsEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        dismissDialog();
                        if(entity.isOk()){
                            QuestionStatsEntity data = entity.getData();
                            Logger.v(data.toString());
                            stats.set(data);


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void questionstats(String praId,String catId) {
        // Practice statistics keyed by practice id and category id; no elapsed time is sent.
        addSubscribe(model.questionstats(praId,
                catId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING,"");
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionStatsEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionStatsEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        dismissDialog();
                        if(entity.isOk()){
                            QuestionStatsEntity data = entity.getData();
                            Logger.v(data.toString());
                            stats.set(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }
    /**
     * Flat row list shared by all flows. bindAnswerCardData appends to it, and the binding list
     * adapter observes it.
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Maps each row's type tag to its layout and binds the row to that layout's viewModel
     * variable.
     */
    public ItemBinding<ItemViewModel3> itemBinding =
            ItemBinding.of(new OnItemBind<ItemViewModel3>() {
                @Override
                public void onItemBind(ItemBinding binding, int position, ItemViewModel3 item) {
                    // This tag is the one set through multiItemType in bindAnswerCardData.
                    String itemType = (String) item.getItemType();
                    if(ITEM_TYPE.equals(itemType)){
                        binding.set(BR.viewModel, R.layout.item_questionresult_item);
                    }else if(HEAD_TYPE.equals(itemType)){
                        binding.set(BR.viewModel, R.layout.item_questionresult_head);
                    }
                }
            });
}
