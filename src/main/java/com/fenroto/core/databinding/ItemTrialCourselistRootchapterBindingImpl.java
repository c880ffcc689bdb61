/*
 * Binds a chapter item view to a CourseTab: the chapter name text, an expand/collapse arrow
 * drawable and a root click command. Setting the view model, or a change in one of three watched
 * observables, raises a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and refreshes only the views whose masks overlap them. Bits: 0x1 expanded field, 0x2
 * name entity, 0x4 name field, 0x8 view model set, 0x10 full refresh.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CourseTab;

public class ItemTrialCourselistRootchapterBindingImpl extends ItemTrialCourselistRootchapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the three bound views are all found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemTrialCourselistRootchapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, name text and arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrialCourselistRootchapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched local fields, ids 0 to 2, as used in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1e),
                // so it alone rebinds all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.CourseTab ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so replacing the view model refreshes the click, the
            // arrow and the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the expanded field, 1 the name entity and 2 the name field; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only whole-object notifications mark a bit; single-property notifications return false
        // and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsExpandedDrawable = null;
        java.lang.String viewModelNameName = null;
        BindingCommand viewModelItemClick = null;
        CourseTab viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // itemClick is a plain field, refreshed only on a new view model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // 0x19: the arrow depends on the expanded field, the view model and a full refresh,
            // but not on the name.
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded;
                    }
                    // Registers the expanded field under id 0 so its set calls reach
                    // onChangeViewModelIsExpanded.
                    updateRegistration(0, viewModelIsExpanded);

                    java.lang.Boolean viewModelIsExpandedGet = null;
                    if (viewModelIsExpanded != null) {
                        // read viewModel.isExpanded.get()
                        viewModelIsExpandedGet = viewModelIsExpanded.get();
                    }
                    // read !viewModel.isExpanded.get()
                    boolean viewModelIsCollapsed = !ViewDataBinding.safeUnbox(viewModelIsExpandedGet);

                // safeUnbox maps a null expanded value to false, so a missing or unset value
                // counts as collapsed. Example: null or false gives collapsed true; true gives
                // collapsed false.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelIsCollapsed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                    // collapsed shows cl3, expanded shows cl4
                    viewModelIsExpandedDrawable = viewModelIsCollapsed
                            ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cl3)
                            : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cl4);
            }
            // 0x1e covers the name field, the name entity, a new view model and a full refresh.
            if ((dirtyFlags & 0x1eL) != 0) {

                    ObservableField<CourseContentTreeEntity> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Both the field (id 2) and the entity it holds (id 1) are watched, so
                    // replacing the entity or a whole-object change inside it refreshes the text.
                    updateRegistration(2, viewModelName);

                    CourseContentTreeEntity viewModelNameGet = null;
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                    updateRegistration(1, viewModelNameGet);

                    // A missing field or entity leaves the name null, which setText shows as
                    // empty.
                    if (viewModelNameGet != null) {
                        // read viewModel.name.get().name
                        viewModelNameName = viewModelNameGet.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only under 0x18.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Applied only under 0x1e.
            this.mboundView1.setText(viewModelNameName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only under 0x19, the same mask under which the drawable was resolved.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsExpandedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
