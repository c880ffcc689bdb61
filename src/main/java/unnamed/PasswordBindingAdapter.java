/*
 * Sets up an EditText and its toggle ImageView so that the toggle's selected state mirrors whether
 * the password is shown. Each click flips that state and swaps the field's transformation method
 * to match.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Ties a password field to its eye toggle: a tap on the toggle shows or hides the password.
 */
public class PasswordBindingAdapter {

    public static void linkPassword(final EditText editText, final ImageView toggle) {
        // Starts the field masked and the toggle unselected, so the two states agree before the
        // first tap.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.setSelected(false);
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean show = !toggle.isSelected();
                toggle.setSelected(show);
                editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor after the last character, rather than wherever the swap left it.
                editText.setSelection(editText.getText().length());
            }
        });
    }
}
