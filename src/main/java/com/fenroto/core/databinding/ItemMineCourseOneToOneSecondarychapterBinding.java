/*
 * Declares the abstract binding for the item_mine_course_one_to_one_secondarychapter layout. It
 * holds the chapter text view and a SecondaryChapterViewModel2, and its static factories inflate
 * or bind that layout with DataBindingUtil's default component.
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
import unnamed.SecondaryChapterViewModel2;

/**
 * Binding for item_mine_course_one_to_one_secondarychapter: a second-level chapter of a 1-v-1 course.
 */
public abstract class ItemMineCourseOneToOneSecondarychapterBinding extends ViewDataBinding {
  /**
   * The chapter TextView from the layout, handed in by the concrete binding's constructor and
   * never reassigned.
   */
  @NonNull
  public final TextView chapterText;

  @Bindable
  protected SecondaryChapterViewModel2 mViewModel;

  protected ItemMineCourseOneToOneSecondarychapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterText = chapterText;
  }

  /**
   * Left to the concrete binding, which stores the view model and schedules the views to be
   * redrawn.
   */
  public abstract void setViewModel(@Nullable SecondaryChapterViewModel2 viewModel);

  @Nullable
  public SecondaryChapterViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineCourseOneToOneSecondarychapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this exact layout with the default component and, when attachToRoot is true, adds
    // it to root.
    return ViewDataBinding.<ItemMineCourseOneToOneSecondarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_secondarychapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineCourseOneToOneSecondarychapterBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemMineCourseOneToOneSecondarychapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_course_one_to_one_secondarychapter);
  }
}
