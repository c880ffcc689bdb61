/*
 * Binding adapters that make a RadioGroup act as tabs. A check change gives the checked button's
 * child index to an optional ViewPager and an optional command. A bound index makes its button
 * bold and checked and sets the others to normal type.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.framework.binding.command.BindingCommand;

/**
 * Binding adapters of a RadioGroup used as tabs: the checked button's index goes to the command
 * (and the pager); the bound index checks its button and sets it bold.
 */
public class LiveBindingAdapters {
    @BindingAdapter(value = {"viewPager", "onCheckedChangedCommand"}, requireAll = false)
    public static void setViewPager(RadioGroup radioGroup, ViewPager viewPager, BindingCommand<Integer> command) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The index is the view's position among the group's children, not its id. A checkedId
            // of -1 from a cleared check finds no view, so the index is -1 and the listener
            // returns.
            int index = group.indexOfChild(group.findViewById(checkedId));
            if (index < 0) {
                return;
            }
            if (viewPager != null) {
                // Passing false makes the pager jump straight to the page without scrolling.
                viewPager.setCurrentItem(index, false);
            }
            if (command != null) {
                command.execute(index);
            }
        });
    }

    @BindingAdapter(value = {"viewPager2", "onCheckedChangedCommand2"}, requireAll = false)
    public static void setViewPager2(RadioGroup radioGroup, ViewPager viewPager, BindingCommand<Integer> command) {
        setViewPager(radioGroup, viewPager, command);
    }

    @BindingAdapter("radioButtonIndexBold")
    public static void setRadioButtonIndexBold(RadioGroup radioGroup, int index) {
        // Child positions include children that are not RadioButtons, so the bound index must be
        // the child position.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton button = (RadioButton) radioGroup.getChildAt(i);
                button.setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // Checking only an unchecked button keeps an already-checked one from firing the
                // change listener again.
                if (i == index && !button.isChecked()) {
                    button.setChecked(true);
                }
            }
        }
    }
}
