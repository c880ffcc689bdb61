/*
 * Two binding adapters for SwitchCompat: switchState sets the checked state, and
 * onCheckedChangeCommand forwards each change to a BindingCommand.
 */
package com.module.framework.binding.viewadapter.mswitch;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

import com.module.framework.binding.command.BindingCommand;

/**
 * Binding adapters for a switch: state in, changes out.
 */
public class ViewAdapter {
    @BindingAdapter("switchState")
    public static void setSwitchState(SwitchCompat mSwitch, boolean isChecked) {
        // setChecked also fires the checked-change listener when the state changes, so a state set
        // from the binding reaches the command too.
        mSwitch.setChecked(isChecked);
    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(SwitchCompat mSwitch, final BindingCommand<Boolean> changeListener) {
        mSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (changeListener != null) {
                // With a null command, changes are simply dropped.
                changeListener.execute(isChecked);
            }
        });
    }
}
