package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenroto.core.R;

/**
 * An order title with its product kind in front ("[图书] 书名"); the tag is coloured. Product types
 * as in the order detail: 1 course, 2 question bank, 4 book, 6 combo.
 */
public class OrderTitleTagHelper {

    public static void apply(TextView view, String title, String productType) {
        String tag = "1".equals(productType) ? "课程" : "2".equals(productType) ? "题库"
                : "4".equals(productType) ? "图书" : "6".equals(productType) ? "套餐" : null;
        if (tag == null) {
            view.setText(title);
            return;
        }
        SpannableString text = new SpannableString("[" + tag + "] " + (title == null ? "" : title));
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.policy)),
                0, tag.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
