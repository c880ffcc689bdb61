package com.module.framework.binding.viewadapter.checkbox;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import com.module.framework.binding.command.BindingCommand;

/**
 * Binding adapters for CheckBox: checked state in, checked changes out.
 */
public class ViewAdapter {
    @BindingAdapter(value = {"checkState"}, requireAll = false)
    public static void setCheckState(CheckBox checkBox, boolean checked) {
        checkBox.setChecked(checked);
    }

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (bindingCommand != null) {
                bindingCommand.execute(b);
            }
        });
    }
}
