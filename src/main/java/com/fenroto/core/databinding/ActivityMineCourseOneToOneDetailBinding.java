/*
 * Gives typed access to the one-to-one course detail layout and holds the view model that a
 * subclass binds into it. The layout supplies the toolbar, the name, progress and percent texts,
 * the progress bar and two lists. inflate and bind both pass DataBindingUtil's default component
 * straight to ViewDataBinding with this layout id. setViewModel is abstract so the subclass can
 * mark its bindings dirty when it is called.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;

/**
 * Typed view holder for R.layout.activity_mine_course_one_to_one_detail: the toolbar, the course's
 * name and progress, its lesson tree and its material files.
 */
public abstract class ActivityMineCourseOneToOneDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView materialRecyclerView;

  /**
   * Read by getViewModel and by the subclass when it binds. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected MineCourseOneToOneDetailViewModel viewModel;

  /**
   * Each view argument is stored once in a final field. The subclass passes views from its mapped
   * bindings array and its number of observable slots as _localFieldCount.
   */
  protected ActivityMineCourseOneToOneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView nameText, TextView progressText, TextView percentText, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView materialRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.progressText = progressText;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.materialRecyclerView = materialRecyclerView;
  }

  public abstract void setViewModel(@Nullable MineCourseOneToOneDetailViewModel viewModel);

  @Nullable
  public MineCourseOneToOneDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineCourseOneToOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes directly to inflateInternal here rather than through a
    // component-taking overload.
    return ViewDataBinding.<ActivityMineCourseOneToOneDetailBinding>inflateInternal(inflater, R.layout.activity_mine_course_one_to_one_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineCourseOneToOneDetailBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an activity_mine_course_one_to_one_detail layout.
    return (ActivityMineCourseOneToOneDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_course_one_to_one_detail);
  }
}
