/*
 * Drives an H5 screen from an H5ViewModel: its title field fills the text view, its progress value
 * moves and shows or hides the progress bar and feeds a Chrome client, and its url field is loaded
 * into the WebView. Each source has a dirtyFlags bit (0x1 url, 0x2 title, 0x4 progress, 0x8 view
 * model replaced, 0x10 full invalidation), raised by the observers, setViewModel and
 * invalidateAll. executeBindings takes and clears the flags, reads only the values whose bits are
 * set, re-registers the three observables in slots 0 to 2, and then applies the values to the
 * views in a fixed order.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.h5.H5ViewModel;
import com.module.framework.binding.viewadapter.webview.ViewAdapter;

import unnamed.BR;
import unnamed.ChromeClientFactory;
import unnamed.WebClientFactory;
import unnamed.WebViewManager;

public class ActivityH5BindingImpl extends ActivityH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no binding expression, so mapBindings finds it by id and places it
    // in slot 4 of the array.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  @NonNull
  private final LinearLayout linearLayout;

  @NonNull
  private final TextView textView;

  private long dirtyFlags = -1L;

  public ActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Three observable slots: 0 url, 1 title, 2 progress, matching onFieldChange and the
    // updateRegistration calls.
    super(bindingComponent, root, 3
        , (ProgressBar) bindings[2]
        , (Toolbar) bindings[4]
        , (WebView) bindings[3]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    this.progressBar.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation is the only bit that applies the WebView settings and client manager,
        // and it is also included in every other mask.
        dirtyFlags = 0x10L;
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
      setViewModel((H5ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable H5ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // A new model sets 0x8, which is in the url, title and progress masks, so all three are
      // re-read while the WebView settings are left alone.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelUrlField((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelLoadProgress((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUrlField(ObservableField<String> ViewModelUrlField, int fieldId) {
    // Each observer marks only its own bit on whole-object change notifications, so a title change
    // leaves the loaded page untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadProgress(ObservableInt ViewModelLoadProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps bits raised while views are updated for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewModelUrlField = null;
    java.lang.String viewModelUrlFieldGet = null;
    ObservableField<String> viewModelTitleField = null;
    java.lang.String viewModelTitleFieldGet = null;
    ObservableInt viewModelLoadProgress = null;
    H5ViewModel viewModel = this.viewModel;
    int viewModelViewTitleVisibilityViewGONEViewVISIBLE = 0;
    boolean viewModelLoadProgressGetInt100 = false;
    int viewModelLoadProgressGet = 0;
    ChromeClientFactory.ProgressClient viewModelLoadProgressWithProgressChromeWithProgressViewModelLoadProgress = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x19 is url, view model or full invalidation; 0x1a and 0x1c follow the same pattern
      // for title and progress.
      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.urlField
                viewModelUrlField = viewModel.url;
            }
            updateRegistration(0, viewModelUrlField);


            // A null field leaves the url null, which is still passed to loadUrl below.
            if (viewModelUrlField != null) {
                // read viewModel.urlField.get()
                viewModelUrlFieldGet = viewModelUrlField.get();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.titleField
                viewModelTitleField = viewModel.title;
            }
            updateRegistration(1, viewModelTitleField);


            if (viewModelTitleField != null) {
                // read viewModel.titleField.get()
                viewModelTitleFieldGet = viewModelTitleField.get();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.loadProgress
                viewModelLoadProgress = viewModel.progress;
            }
            // The observable may be null here, and withProgress is still called with it, so a
            // Chrome client result is set on the WebView on every progress change.
            updateRegistration(2, viewModelLoadProgress);


            // read ChromeClientFactory.withProgress(viewModel.loadProgress)
            viewModelLoadProgressWithProgressChromeWithProgressViewModelLoadProgress = ChromeClientFactory.withProgress(viewModelLoadProgress);

            if (viewModelLoadProgress != null) {
                // read viewModel.loadProgress.get()
                viewModelLoadProgressGet = viewModelLoadProgress.get();
            }


                // read (viewModel.loadProgress.get()) < (100)
                viewModelLoadProgressGetInt100 = (viewModelLoadProgressGet) < (100);
            // Progress below 100, including the 0 left when the observable is missing, makes the
            // bar VISIBLE and anything else GONE; for example 42 shows it and 100 hides it.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLoadProgressGetInt100) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.loadProgress.get()) < (100) ? View.VISIBLE : View.GONE
                viewModelViewTitleVisibilityViewGONEViewVISIBLE = ((viewModelLoadProgressGetInt100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.textView.setText(viewModelTitleFieldGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.progressBar.setProgress(viewModelLoadProgressGet);
      this.progressBar.setVisibility(viewModelViewTitleVisibilityViewGONEViewVISIBLE);
      WebViewManager.setChromeManager(this.webView, viewModelLoadProgressWithProgressChromeWithProgressViewModelLoadProgress);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // On a full bind the url is loaded before the settings and client below are applied, since
      // this block comes first.
      ViewAdapter.loadUrl(this.webView, viewModelUrlFieldGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      WebViewManager.setSettingManager(this.webView, true);
      WebViewManager.setClientManager(this.webView, WebClientFactory.custom());
    }
  }
}
