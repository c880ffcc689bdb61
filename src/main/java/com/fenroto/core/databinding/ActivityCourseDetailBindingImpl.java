/*
 * Keeps the course detail screen's views in step with a CourseDetailViewModel and with the
 * included head layout's binding. Each observable the model exposes has a listener slot numbered 0
 * to 6, and a change to one of them sets the matching bit in mDirtyFlags. setViewModel sets bit
 * 0x80 and invalidateAll sets 0x100. The next executeBindings takes and clears the flags, then
 * re-reads and re-registers only the observables whose mask bits are set. It pushes those values
 * into the views, hands the countDown value to the head binding, and then runs that binding. All
 * access to mDirtyFlags happens under the object's lock.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import unnamed.BR;
import unnamed.PagerBindingAdapters;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen view slots are tracked; the view at index 4 holds an include of
    // item_course_detail_head whose binding is stored at index 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(4, 
            new String[] {"item_course_detail_head"},
            new int[] {10},
            new int[] {R.layout.item_course_detail_head});
    // The toolbar and the app bar are found by resource id and stored at indices 11 and 12, which
    // the private constructor reads back for the parent's fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.appBarLayout, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView3;
  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.Button mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  /**
   * This is the included head layout's binding; invalidation, pending checks, the lifecycle owner
   * and execution are all forwarded to it.
   */
  @Nullable
  private final ItemCourseDetailHeadBinding mboundView10;

  // one bit per observed field; 0x80 marks the view model, 0x100 a full rebind
  private long mDirtyFlags = -1L;

  public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root once and returns the 13 slots that the private constructor
      // casts and stores.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 7 is the number of listener slots, and it matches cases 0 to 6 in onFieldChange.
      super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views served only to locate them while mapping, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ItemCourseDetailHeadBinding) bindings[10];
        // Links the head binding to this one as its container.
        setContainedBinding(this.mboundView10);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Every bit starts pending, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough here, because the 0x100 bit alone is part
                // of every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The head binding is invalidated too, so a full rebind also redraws the included layout.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any dirty bit is set here or when the head binding has
            // pending changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((com.fenroto.core.ui.coursedetail.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.coursedetail.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask except the tooltip one, so a new model makes all of
            // its fields be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the head binding observe with the same lifecycle as this one.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot n sets bit 1<<n and returns
        // true to report a change, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadViewModel((androidx.databinding.ObservableField<unnamed.CourseDetailHeadViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelColorField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel2>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonBgField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadViewModel(androidx.databinding.ObservableField<unnamed.CourseDetailHeadViewModel> ViewModelHeadViewModel, int fieldId) {
        // Only a change reported with BR._all counts; a notification for any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelCourseDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(androidx.databinding.ObservableBoolean ViewModelColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBgField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelButtonBgField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the entity itself, so an _all change inside the current entity re-reads its
     * name, course id and share content, just as replacing it in slot 1 does.
     */
    private boolean onChangeViewModelCourseDetailFieldGet(com.fenroto.core.entity.CourseDetailEntity ViewModelCourseDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks a fresh pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it partway
        // through this pass.
        final com.fenroto.core.ui.coursedetail.CourseDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
        androidx.databinding.ObservableList<unnamed.ItemViewModel2> viewModelPageItems = null;
        androidx.databinding.ObservableField<unnamed.CourseDetailHeadViewModel> viewModelHeadViewModelField = null;
        unnamed.CourseDetailHeadViewModel viewModelHeadViewModelGet = null;
        com.module.framework.binding.command.BindingCommand viewModelCustomerCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelBookCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> viewModelCourseDetail = null;
        com.fenroto.core.entity.CourseDetailEntity viewModelCourseDetailFieldGet = null;
        java.lang.String viewModelCourseDetailFieldGetCourseId = null;
        java.lang.String viewModelCourseDetailFieldGetName = null;
        java.lang.String viewModelCourseDetailFieldGetShareContent = null;
        boolean viewModelCourseDetailFieldGetCourseIdNotNull = false;
        boolean viewModelCourseDetailFieldGetCourseIdIsNull = false;
        boolean viewModelCourseDetailFieldGetShareContentNotNull = false;
        androidx.databinding.ObservableBoolean viewModelColor = null;
        boolean viewModelColorGet = false;
        int viewModelColorGetButtonTextColor = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelButtonBg = null;
        android.graphics.drawable.Drawable viewModelButtonBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;

        // 0x1ff covers all nine bits. Each nested block re-reads only when the model bit, the
        // full-rebind bit or the bits of its own observables are set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The page list, item binding and pager adapter are re-read together when the list
            // (0x8) or the model is dirty, or on a full rebind.
            if ((dirtyFlags & 0x188L) != 0) {

                // With no model every value stays null, and updateRegistration still runs with
                // null, so the slot stops tracking the old model's list.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.pageItems
                    viewModelPageItems = viewModel.pageItems;
                }
                updateRegistration(3, viewModelPageItems);
            }
            // Slot 0 follows viewModel.countDown, and the value it holds is handed to the head
            // binding further down.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelHeadViewModelField = viewModel.countDown;
                }
                updateRegistration(0, viewModelHeadViewModelField);

                if (viewModelHeadViewModelField != null) {
                    // read viewModel.countDown.get()
                    viewModelHeadViewModelGet = viewModelHeadViewModelField.get();
                }
            }
            // The three commands are plain fields with no listener slot, so they refresh only when
            // the model changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerCommand
                    viewModelCustomerCommand = viewModel.customerCommand;
                    // read viewModel.bookCommand
                    viewModelBookCommand = viewModel.bookCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                }
            }
            // For example, an entity with a name, a null courseId and shareContent set gives
            // CourseIdNotNull false, CourseIdIsNull true and ShareContentNotNull true. A null
            // entity leaves all three strings null, so both not-null flags are false and the
            // is-null flag is true.
            if ((dirtyFlags & 0x1c2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseDetail
                    viewModelCourseDetail = viewModel.courseDetail;
                }
                updateRegistration(1, viewModelCourseDetail);

                if (viewModelCourseDetail != null) {
                    // read viewModel.courseDetail.get()
                    viewModelCourseDetailFieldGet = viewModelCourseDetail.get();
                }
                // Registering the entity as well (slot 6) catches changes inside the current
                // entity, not only its replacement in the field.
                updateRegistration(6, viewModelCourseDetailFieldGet);

                if (viewModelCourseDetailFieldGet != null) {
                    // read viewModel.courseDetail.get().getCourseId()
                    viewModelCourseDetailFieldGetCourseId = viewModelCourseDetailFieldGet.getCourseId();
                    // read viewModel.courseDetail.get().getName()
                    viewModelCourseDetailFieldGetName = viewModelCourseDetailFieldGet.getName();
                    // read viewModel.courseDetail.get().getShareContent()
                    viewModelCourseDetailFieldGetShareContent = viewModelCourseDetailFieldGet.getShareContent();
                }

                viewModelCourseDetailFieldGetCourseIdNotNull = (viewModelCourseDetailFieldGetCourseId) != (null);
                viewModelCourseDetailFieldGetCourseIdIsNull = (viewModelCourseDetailFieldGetCourseId) == (null);
                viewModelCourseDetailFieldGetShareContentNotNull = (viewModelCourseDetailFieldGetShareContent) != (null);
            }
            // When buttonEnabled is true the button text color comes from tabblack; when it is
            // false, or there is no model, it comes from liveend.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelColor = viewModel.buttonEnabled;
                }
                updateRegistration(2, viewModelColor);

                if (viewModelColor != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelColorGet = viewModelColor.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelColorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.buttonEnabled.get() ? @color/tabblack : @color/liveend
                    viewModelColorGetButtonTextColor = ((viewModelColorGet) ? (getColorFromResource(mboundView8, R.color.tabblack)) : (getColorFromResource(mboundView8, R.color.liveend)));
            }
            // For example, a change to buttonBackground sets only 0x10. That bit matches 0x1ff and
            // 0x190 but none of the other masks, so only the button background is re-read and
            // re-applied.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonBackground
                    viewModelButtonBg = viewModel.buttonBackground;
                }
                updateRegistration(4, viewModelButtonBg);

                if (viewModelButtonBg != null) {
                    // read viewModel.buttonBackground.get()
                    viewModelButtonBgGet = viewModelButtonBg.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                updateRegistration(5, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
        }
        // The name fills text view 1. Views 2, 3 and 9 get the share-content-present flag, the
        // course-id-present flag and its opposite, so exactly one of views 3 and 9 receives true.
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.mboundView1.setText(viewModelCourseDetailFieldGetName);
            ViewAdapter.isVisible(this.mboundView2, viewModelCourseDetailFieldGetShareContentNotNull);
            ViewAdapter.isVisible(this.mboundView3, viewModelCourseDetailFieldGetCourseIdNotNull);
            ViewAdapter.isVisible(this.mboundView9, viewModelCourseDetailFieldGetCourseIdIsNull);
        }
        // The share, customer and book commands are attached to views 2, 7 and 8; with no model
        // the commands passed are null.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelShareCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelCustomerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelBookCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Hands the current countDown value to the head binding, whose views update when
            // executeBindingsOn runs it at the end.
            this.mboundView10.setViewModel(viewModelHeadViewModelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelButtonBgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView8.setTextColor(viewModelColorGetButtonTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView8.setText(viewModelButtonTextGet);
        }
        // Tab tooltips are turned off only on a full rebind; setting a new model alone does not
        // repeat it.
        if ((dirtyFlags & 0x100L) != 0) {

            PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The pager is given the item binding, page list and adapter whenever any of them may
            // have changed, including list edits reported on slot 3.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelPageItems, viewModelPagerAdapter, null);
        }
        // This runs last, so the head binding sees the model value set earlier in this pass.
        executeBindingsOn(mboundView10);
    }
}
