/*
 * Shows a course lecture file. It styles the status and navigation bars, hands the routed filePath
 * to CourseLectureViewModel and picks a fileType from substrings of that path. It closes when the
 * toolbar's navigation button is tapped.
 */
package com.fenroto.core.ui.courselecture;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCourseLectureBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/course/CourseLectureActivity")
public class CourseLectureActivity extends DankeBaseActivity<ActivityCourseLectureBinding, CourseLectureViewModel> {

    /**
     * Set from the "filePath" route extra by the generated Autowired injector, which keeps the
     * current value when the extra is absent.
     */
    @Autowired(name = "filePath")
    String filePath;

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        // The returned layout id is what the base activity uses as the content view for this
        // screen.
        return R.layout.activity_course_lecture;
    }

    @Override
    public void initData() {
        super.initData();
        // Matching is by substring on the lowercased path, and the first match wins. Longer names
        // are therefore tested before their prefixes: "xlsx" before "xls" and "pptx" before "ppt".
        // For example, "/a/Week1.XLSX" lowercases to contain "xlsx" and never reaches the "xls"
        // branch. A path that contains none of the names leaves fileType at the view model's
        // initial empty string.
        viewModel.filePath.set(filePath);
        // 根据路径中的扩展名确定文件类型
        if (filePath.toLowerCase().contains("docx")) {
            viewModel.fileType.set("docx");
        } else if (filePath.toLowerCase().contains("pptx")) {
            viewModel.fileType.set("pptx");
        } else if (filePath.toLowerCase().contains("pdf")) {
            viewModel.fileType.set("pdf");
        } else if (filePath.toLowerCase().contains("xlsx")) {
            viewModel.fileType.set("xlsx");
        } else if (filePath.toLowerCase().contains("xls")) {
            viewModel.fileType.set("xls");
        } else if (filePath.toLowerCase().contains("txt")) {
            viewModel.fileType.set("txt");
        } else if (filePath.toLowerCase().contains("png")) {
            viewModel.fileType.set("png");
        } else if (filePath.toLowerCase().contains("jpeg")) {
            viewModel.fileType.set("jpeg");
        } else if (filePath.toLowerCase().contains("jpg")) {
            viewModel.fileType.set("jpg");
        } else if (filePath.toLowerCase().contains("ppt")) {
            viewModel.fileType.set("ppt");
        }
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable in the layout that receives this view model.
        return BR.viewModel;
    }

    @Override
    public CourseLectureViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CourseLectureViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Toolbar navigation only finishes the activity; nothing is saved or reported first.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
