package com.module.framework.binding.command;

/**
 * A command body without a parameter.
 */
public interface BindingAction {
    void call();
}
