/*
 * Backs the course table screen with an observable list of two page view models, one for class
 * courses and one for one-to-one courses. The layout feeds that list to a pager through
 * pagerAdapter and itemBinding. Each page is built with this view model. The public
 * addSuperSubscribe and getModel let the pages reach the repository and the base class's
 * subscription tracking.
 */
package com.fenroto.core.ui.minecoursetable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.module.framework.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import unnamed.CourseTablePageViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.PageItemViewModel;
import io.reactivex.disposables.Disposable;

public class MineCourseTableViewModel extends BaseViewModel<AppRepository> {

    /**
     * Page kind passed into each CourseTablePageViewModel; the ITEM_TYPE strings below are the
     * matching tags set with multiItemType.
     */
    public static final int TYPE_CLASS = 1;
    public static final int TYPE_ONE_TO_ONE = 2;
    public static final String ITEM_TYPE_CLASS = "Class";
    public static final String ITEM_TYPE_ONE_TO_ONE = "OneToOne";


    public ObservableList<PageItemViewModel<MineCourseTableViewModel>> tabItems = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    public ItemBinding<PageItemViewModel<MineCourseTableViewModel>> itemBinding = ItemBinding.of(new OnItemBind<PageItemViewModel<MineCourseTableViewModel>>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PageItemViewModel<MineCourseTableViewModel> item) {
            // Both page kinds inflate the same layout and bind it as viewModel; they differ only
            // in the type and title given to their constructor.
            itemBinding.set(BR.viewModel, R.layout.page_mine_course_table_list);
        }
    });

    public MineCourseTableViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Exposes the base class's addSubscribe so holders of this view model, such as its pages, can
     * register their disposables with it.
     */
    public void addSuperSubscribe(Disposable disposable) {
        super.addSubscribe(disposable);
    }

    public AppRepository getModel() {
        return model;
    }

    public void initPages() {
        // Clearing first keeps a repeated call from leaving four pages; the order of the adds sets
        // the tab order, class courses first.
        tabItems.clear();
        PageItemViewModel<MineCourseTableViewModel> item = new CourseTablePageViewModel(this, TYPE_CLASS, "班课");
        item.multiItemType(ITEM_TYPE_CLASS);
        PageItemViewModel<MineCourseTableViewModel> item2 = new CourseTablePageViewModel(this, TYPE_ONE_TO_ONE, "一对一");
        item2.multiItemType(ITEM_TYPE_ONE_TO_ONE);
        tabItems.add(item);
        tabItems.add(item2);
    }
}
