/*
 * Inflates the exam search row through DataBindingUtil, binds an ExamSearchItemViewModel built
 * from an entity with a name and a sale count of 12, and checks that the row shows the name and
 * 12人已购.
 */
package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fenroto.core.databinding.ItemSearchExamBinding;
import com.fenroto.core.databinding.ItemSearchExamBindingImpl;
import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.ui.search.SearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BR;
import unnamed.ExamSearchItemViewModel;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatesSearchExamRowThroughTheMapperAndShowsItsViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        ItemSearchExamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.item_search_exam, null, false);
        assertTrue(binding instanceof ItemSearchExamBindingImpl);

        AppSearchItemEntity exam = new AppSearchItemEntity();
        exam.setExExamName("期中模拟卷");
        exam.setExSaleNum(12);
        // setVariable returns true only when the layout declares a variable with that id, so this
        // also checks the row takes a viewModel.
        assertTrue(binding.setVariable(BR.viewModel,
                new ExamSearchItemViewModel(new SearchViewModel(app, null), exam)));
        // Bindings apply lazily; this pushes the view model's values into both text views before
        // they are read.
        binding.executePendingBindings();

        assertEquals("期中模拟卷", binding.firstTextView.getText().toString());
        assertEquals("12人已购", binding.secondTextView.getText().toString());
    }
}
