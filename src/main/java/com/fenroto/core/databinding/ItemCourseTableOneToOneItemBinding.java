/*
 * Declares the binding type for the one-to-one course row layout. It exposes the layout's name
 * TextView, holds the bindable CourseTableItemViewModel, and supplies static inflate and bind
 * helpers. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand R.layout.item_course_table_one_to_one_item to ViewDataBinding and
 * cast the result to this type. setViewModel is left to the concrete binding.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.CourseTableItemViewModel;

public abstract class ItemCourseTableOneToOneItemBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected CourseTableItemViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable CourseTableItemViewModel ViewModel);
    /**
     * Returns the model last stored by setViewModel, or null before one is set.
     */
    @Nullable
    public CourseTableItemViewModel getViewModel() {
        return mViewModel;
    }
    // constructor
    protected ItemCourseTableOneToOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // nameText is the only view exposed publicly; the concrete binding passes its bindings[1]
        // here.
        this.nameText = nameText;
    }
    // static methods
    @NonNull
    public static ItemCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseTableOneToOneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // assumes that binding is of this type.
        return (ItemCourseTableOneToOneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_one_to_one_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCourseTableOneToOneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_one_to_one_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCourseTableOneToOneItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view of this layout that is already inflated, instead of inflating a new
        // one.
        return (ItemCourseTableOneToOneItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_course_table_one_to_one_item);
    }
}
