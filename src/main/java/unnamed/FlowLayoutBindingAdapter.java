/*
 * Binding adapter that rebuilds a FlowLayout's children from a keyword list, one inflated tag view
 * per keyword, each wired to pass its own keyword to the command.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

/**
 * Fills a FlowLayout with one tag per keyword; a tap on a tag runs the command with it.
 */
public class FlowLayoutBindingAdapter {

    @BindingAdapter(value = {"searchTags", "onTagClickCommand"}, requireAll = false)
    public static void setSearchTags(FlowLayout layout, List<String> tags, BindingCommand<String> command) {
        // Clearing first makes each rebind replace the tags rather than append to them; a null
        // list leaves the layout empty.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            // Inflated with attachToRoot false so the view gets the layout's params, then added
            // explicitly below.
            TextView view = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.item_search_tag, layout, false);
            view.setText(tag);
            view.setOnClickListener(v -> {
                // The command is optional (requireAll = false), so without it taps do nothing.
                if (command != null) {
                    command.execute(tag);
                }
            });
            layout.addView(view);
        }
    }
}
