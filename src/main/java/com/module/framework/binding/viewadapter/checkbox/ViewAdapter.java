package com.module.framework.binding.viewadapter.checkbox;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import com.module.framework.binding.command.BindingCommand;

/**
 * Binding adapters for CheckBox: checked state in, the user's checked changes out.
 */
public class ViewAdapter {
    // The box whose state the binding is setting: that change is not the user's, so no command hears it.
    private static CheckBox settingState;

    @BindingAdapter(value = {"checkState"}, requireAll = false)
    public static void setCheckState(CheckBox checkBox, boolean checked) {
        settingState = checkBox;
        checkBox.setChecked(checked);
        settingState = null;
    }

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (bindingCommand != null && compoundButton != settingState) {
                bindingCommand.execute(b);
            }
        });
    }
}
