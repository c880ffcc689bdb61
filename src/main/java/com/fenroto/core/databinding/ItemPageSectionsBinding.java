/*
 * Declares the abstract binding for the item_page_sections layout, with one bindable
 * SectionsItemViewModel and no exposed views. Four inflate overloads and two bind overloads cover
 * the ways of creating it. Each short form adds DataBindingUtil's default component. The inflate
 * forms call ViewDataBinding.inflateInternal with this layout id, and the bind forms build the
 * binding over a view that is already inflated. The concrete subclass implements setViewModel.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.SectionsItemViewModel;

public abstract class ItemPageSectionsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and null until then, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected SectionsItemViewModel mViewModel;

  protected ItemPageSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SectionsItemViewModel viewModel);

  @Nullable
  public SectionsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageSectionsBinding>inflateInternal(inflater, R.layout.item_page_sections, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemPageSectionsBinding>inflateInternal(inflater, R.layout.item_page_sections, null, false, component);
  }

  public static ItemPageSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageSectionsBinding)bind(component, view, R.layout.item_page_sections);
  }
}
