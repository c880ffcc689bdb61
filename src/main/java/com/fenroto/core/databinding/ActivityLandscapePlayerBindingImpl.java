/*
 * Connects the landscape player layout, whose only captured view is the video player at the root,
 * to its binding base class without any bound expressions. setViewModel just stores the model,
 * onFieldChange reports no changes, and executeBindings only clears the dirty flags, so after the
 * initial pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.ui.courseplayer.landscape.LandscapePlayerViewModel;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;

import unnamed.BR;

public class ActivityLandscapePlayerBindingImpl extends ActivityLandscapePlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public ActivityLandscapePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout contributes a single tagged view, the player, at index 0.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityLandscapePlayerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Zero observable slots, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (CustomGSYVideoPlayer) bindings[0]
        );
    this.videoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LandscapePlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LandscapePlayerViewModel ViewModel) {
    // No dirty bit or rebind is requested, so setting a model never updates the views.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
