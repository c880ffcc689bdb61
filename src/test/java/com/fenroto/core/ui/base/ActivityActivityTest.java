/*
 * Checks that ActivityActivity, built by Robolectric, gets a data binding on its content view with
 * a view model attached, and that it is registered as AppManager's current activity. It also
 * checks that calling finish on the view model finishes the activity.
 */
package com.fenroto.core.ui.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fenroto.core.databinding.ActivityActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityActivityTest {

    @Test
    public void opensThroughBaseActivityWithItsViewModelBoundAndClosesOnFinish() {
        ActivityActivity activity = Robolectric.buildActivity(ActivityActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding is looked up on the first child of the content frame, which is the inflated
        // layout root.
        ActivityActivityBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        ActivityViewModel viewModel = binding.getViewModel();
        assertNotNull(viewModel);
        assertSame(activity, AppManager.getAppManager().currentActivity());

        viewModel.finish();
        assertTrue(activity.isFinishing());
    }
}
