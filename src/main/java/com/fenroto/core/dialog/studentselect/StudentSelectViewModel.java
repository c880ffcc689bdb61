/*
 * Supplies the items of the student-info picker for one of four modes. These are the current year
 * and the two after it, built locally; a single page of majors or of research fields for a degree;
 * or a paged, optionally keyword-filtered list of schools. Every item is a StudentItemViewModel
 * tagged ITEM_TYPE with a code and a display name, and network results come through the parent
 * view model's model and subscription list. After each load it fires refreshEvent or
 * loadMoreEvent, and hasMore tells the view whether more can be loaded. handleItemSelection marks
 * the tapped row, reports it and closes the dialog.
 */
package com.fenroto.core.dialog.studentselect;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.SchoolEntity;
import com.fenroto.core.entity.SchoolMajorEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.OnSchoolSelectedListener;
import unnamed.RxTransformers;
import unnamed.StudentItemViewModel;

public class StudentSelectViewModel extends DialogViewModel<StudentInfoViewModel> {

    /**
     * Multi-item tag that every item built here receives and that itemBinding maps to the
     * item_student_select layout.
     */
    public static final String ITEM_TYPE = "Item";

    /**
     * Request size for every call; for schools it is also the row count at which a page counts as
     * full.
     */
    private static final int pageSize = 20;

    public enum Mode {
        YEAR, SCHOOL, MAJOR, RESEARCH
    }

    private final Mode mode;
    private final String degreeCode;
    private final String researchCode;
    private final String keyword;
    private final OnSchoolSelectedListener selectListener;

    public ObservableField<String> text = new ObservableField<>("");
    /**
     * Only school mode ever sets this true; the other modes clear it, since they load a single
     * page.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(false);

    public UiEvents uiEvents = new UiEvents();

    /**
     * Each event is fired with true at the end of every refresh or load-more, including failed
     * ones, so observers learn the request ended.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            StudentSelectViewModel.this.loadData(true);
        }
    });

    /**
     * Schools fetch the next page; the other modes have nothing more to load, so they just report
     * load-more as finished.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mode == Mode.SCHOOL) {
                loadSchool(false);
            } else {
                uiEvents.loadMoreEvent.setValue(true);
            }
        }
    });

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    /**
     * Items whose type is not ITEM_TYPE get no layout set; every item added in this class is
     * tagged ITEM_TYPE.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            if (ITEM_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_student_select);
            }
        }
    });
    /**
     * School paging state: page is the next 1-based page to ask for, loadedCount is the number of
     * rows added since the last refresh, and hasMoreData says whether another request is worth
     * making.
     */
    private int page = 1;
    private int loadedCount = 0;
    private boolean hasMoreData = true;


    public StudentSelectViewModel(@NonNull @NotNull StudentInfoViewModel viewModel, Mode mode, String label, String degreeCode, String researchCode, String schoolKeyword, OnSchoolSelectedListener onSchoolSelectedListener) {
        super(viewModel);
        this.mode = mode;
        this.degreeCode = degreeCode;
        this.researchCode = researchCode;
        // A null keyword becomes empty and surrounding whitespace is trimmed; loadSchool sends an
        // empty keyword as null.
        this.keyword = schoolKeyword == null ? "" : schoolKeyword.trim();
        selectListener = onSchoolSelectedListener;
        text.set(label);
        hasMore.set(mode == Mode.SCHOOL);
        // The fields are assigned before this call so the first load, which runs during
        // construction, sees the mode, codes and keyword.
        loadData(true);
    }

    /**
     * Only school mode uses refresh; the year, major and research modes always rebuild the whole
     * list.
     */
    public void loadData(boolean refresh) {
        if (mode == Mode.YEAR) {
            bindYearList();
            hasMore.set(false);
            uiEvents.refreshEvent.setValue(true);
        } else if (mode == Mode.SCHOOL) {
            loadSchool(refresh);
        } else if (mode == Mode.MAJOR) {
            loadMajor();
        } else if (mode == Mode.RESEARCH) {
            loadResearch();
        }
    }

    private void bindYearList() {
        items.clear();
        // With current year Y the items are Y, Y+1 and Y+2, each using the year string as both
        // code and name. No request is made, so loadData fires refreshEvent at once.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        years.add(String.valueOf(currentYear));
        years.add(String.valueOf(currentYear + 1));
        years.add(String.valueOf(currentYear + 2));
        for (int i = 0; i < years.size(); i++) {
            String year = years.get(i);
            ItemViewModel3<StudentInfoViewModel> item = new StudentItemViewModel(viewModel, year, year, this);
            item.multiItemType(ITEM_TYPE);
            items.add(item);
        }
    }

    private void loadMajor() {
        hasMore.set(false);
        // This always requests page 1 with pageSize, and hasMore stays false, so no further page
        // of majors is ever fetched.
        viewModel.addSuperSubscribe(
                viewModel.getModel().schoolDegreeAll(degreeCode, 1, pageSize)
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolMajorEntity>>>schedulersTransformer())
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolMajorEntity>>>exceptionTransformer())
                        .subscribe(new Consumer<ResultEntity<Void, List<SchoolMajorEntity>>>() {
                            @Override
                            public void accept(ResultEntity<Void, List<SchoolMajorEntity>> result) {
                                // The list is cleared on any reply, so a reply that is not OK or
                                // has no rows leaves it empty. Each row gives its degree code and
                                // degree name.
                                items.clear();
                                if (result.isOk() && result.getRows() != null) {
                                    List<SchoolMajorEntity> rows = result.getRows();
                                    for (int i = 0; i < rows.size(); i++) {
                                        SchoolMajorEntity activity = rows.get(i);
                                        ItemViewModel3<StudentInfoViewModel> item = new StudentItemViewModel(viewModel, activity.getDegreeCode(), activity.getDegreeName(), StudentSelectViewModel.this);
                                        item.multiItemType(ITEM_TYPE);
                                        items.add(item);
                                    }
                                }
                                uiEvents.refreshEvent.setValue(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On error the old items stay and only the refresh completion is
                                // signalled.
                                throwable.printStackTrace();
                                uiEvents.refreshEvent.setValue(true);
                            }
                        }));
    }

    /**
     * Same flow as loadMajor, but the query also carries researchCode and each row contributes its
     * research code and research name.
     */
    private void loadResearch() {
        hasMore.set(false);
        viewModel.addSuperSubscribe(
                viewModel.getModel().schoolResearchAll(degreeCode, researchCode, 1, pageSize)
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolMajorEntity>>>schedulersTransformer())
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolMajorEntity>>>exceptionTransformer())
                        .subscribe(new Consumer<ResultEntity<Void, List<SchoolMajorEntity>>>() {
                            @Override
                            public void accept(ResultEntity<Void, List<SchoolMajorEntity>> result) {
                                items.clear();
                                if (result.isOk() && result.getRows() != null) {
                                    List<SchoolMajorEntity> rows = result.getRows();
                                    for (int i = 0; i < rows.size(); i++) {
                                        SchoolMajorEntity activity = rows.get(i);
                                        ItemViewModel3<StudentInfoViewModel> item = new StudentItemViewModel(viewModel, activity.getResearchCode(), activity.getResearchName(), StudentSelectViewModel.this);
                                        item.multiItemType(ITEM_TYPE);
                                        items.add(item);
                                    }
                                }
                                uiEvents.refreshEvent.setValue(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                uiEvents.refreshEvent.setValue(true);
                            }
                        }));
    }

    private void loadSchool(boolean refresh) {
        // A refresh resets paging and shows hasMore in advance; a load-more after the last page
        // only reports completion and sends no request.
        if (refresh) {
            page = 1;
            loadedCount = 0;
            hasMoreData = true;
            hasMore.set(true);
        } else {
            if (!hasMoreData) {
                uiEvents.loadMoreEvent.setValue(true);
                return;
            }
        }
        // The page is captured before the call so the reply advances from the page it actually
        // asked for, even if page changes in the meantime.
        final int requestPage = page;
        viewModel.addSuperSubscribe(
                viewModel.getModel().schoolPageAll(requestPage, pageSize, TextUtils.isEmpty(keyword) ? null : keyword)
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolEntity>>>schedulersTransformer())
                        .compose(RxTransformers.<ResultEntity<Void, List<SchoolEntity>>>exceptionTransformer())
                        .subscribe(new Consumer<ResultEntity<Void, List<SchoolEntity>>>() {
                            @Override
                            public void accept(ResultEntity<Void, List<SchoolEntity>> result) {
                                // Old rows are dropped only when the refreshed reply arrives, so
                                // the list stays visible while it loads.
                                if (refresh) {
                                    items.clear();
                                    loadedCount = 0;
                                }
                                if (result.isOk() && result.getRows() != null) {
                                    List<SchoolEntity> rows = result.getRows();
                                    for (int i = 0; i < rows.size(); i++) {
                                        SchoolEntity entity = rows.get(i);
                                        ItemViewModel3<StudentInfoViewModel> item = new StudentItemViewModel(viewModel, entity.getSchoolCode(), entity.getSchoolName(), StudentSelectViewModel.this);
                                        item.multiItemType(ITEM_TYPE);
                                        items.add(item);
                                        loadedCount++;
                                    }
                                    // More remains if the server total exceeds the rows loaded,
                                    // or, failing that, if this page came back full. Example with
                                    // total 45 and pageSize 20: pages 1 and 2 leave 20 and then 40
                                    // rows loaded, so page becomes 3. Page 3 returns 5 rows,
                                    // loadedCount reaches 45 and 5 < 20, so paging stops. With no
                                    // total, a 20-row page still moves on to the next page.
                                    Integer total = result.getTotal();
                                    if (total != null && loadedCount < total) {
                                        page = requestPage + 1;
                                        hasMoreData = true;
                                        hasMore.set(true);
                                    } else {
                                        if (rows.size() >= pageSize) {
                                            page = requestPage + 1;
                                            hasMoreData = true;
                                            hasMore.set(true);
                                        } else {
                                            hasMoreData = false;
                                            hasMore.set(false);
                                        }
                                    }
                                } else {
                                    // A failed or empty reply ends paging only on refresh. On
                                    // load-more, page is not advanced, so a later load-more asks
                                    // for the same page again.
                                    if (refresh) {
                                        hasMoreData = false;
                                        hasMore.set(false);
                                    }
                                }
                                if (refresh) {
                                    uiEvents.refreshEvent.setValue(true);
                                } else {
                                    uiEvents.loadMoreEvent.setValue(true);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors leave the paging state and the items unchanged and just
                                // report the matching completion.
                                throwable.printStackTrace();
                                if (refresh) {
                                    uiEvents.refreshEvent.setValue(true);
                                } else {
                                    uiEvents.loadMoreEvent.setValue(true);
                                }
                            }
                        }));
    }

    /**
     * Selection is by reference: only the item identical to selected is marked and every other row
     * is cleared. The listener, if set, receives the code and the current name before the dialog
     * closes.
     */
    public void handleItemSelection(StudentItemViewModel selected) {
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 item = items.get(i);
            if (item instanceof StudentItemViewModel) {
                ((StudentItemViewModel) item).selected.set(item == selected);
            }
        }
        if (selectListener != null) {
            selectListener.onSelected(selected.code, selected.name.get());
        }
        dismiss();
    }
}
