/*
 * Shows one book's details. It sets white status and navigation bars with dark icons and binds the
 * layout to a BookDetailViewModel obtained through the app's view model factory. It then passes
 * the routed bookId to the view model and asks it to load the detail. The toolbar's navigation
 * button closes the screen.
 */
package com.fenroto.core.ui.bookdetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityBookDetailBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/book/BookDetailActivity")
public class BookDetailActivity extends DankeBaseActivity<ActivityBookDetailBinding, BookDetailViewModel> {
    @Autowired(name = "bookId")
    String bookId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_book_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The id must be set before bookDetail(), which reads bookIdField to build its request. A
        // null bookId is passed on as it is.
        viewModel.bookIdField.set(bookId);
        viewModel.bookDetail();
    }

    @Override
    public int initVariableId() {
        // The returned id names the layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public BookDetailViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance outlives
        // configuration changes.
        return ViewModelProviders.of(BookDetailActivity.this, AppViewModelFactory.getInstance(getApplication())).get(BookDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
