/*
 * Supplies ViewPager pages from a bound item list. Creating and binding each page's views passes
 * straight to BindingViewPagerAdapter, and the only added behavior is a title for each position.
 */
package com.fenroto.core.binding.viewadapter.viewpager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import unnamed.ItemViewModel2;

public class BaseBindingViewPagerAdapter<T> extends BindingViewPagerAdapter<T> {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    /**
     * 给ViewPager的Indicator设置Title
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An item that is an ItemViewModel2 supplies its title from its title field. The value
        // from get() is cast to CharSequence, so it must hold one or be null. Any other item falls
        // back to the parent adapter's page title.
        if (getAdapterItem(position) instanceof ItemViewModel2){
            return (CharSequence) ((ItemViewModel2) getAdapterItem(position)).title.get();
        }
        return super.getPageTitle(position);
    }
}
