/*
 * Binds a TrialCourseLessonViewModel to four views: its selected flag, entity, index and click
 * command drive the container's click handling, the badge's background and text, the name's color
 * and text, and the cover image. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the view groups whose mask they touch. Each observable it reads is registered
 * again under a fixed local id (0 selected, 1 entity holder, 2 entity, 3 index), which is how
 * onFieldChange maps a callback back to its bit.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.TrialCourseLessonViewModel;

public class ItemTrialCourseLessonBindingImpl extends ItemTrialCourseLessonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView badgeView;
    @NonNull
    private final android.widget.TextView nameView;

    /**
     * Routes a change callback by the local id it was registered under in executeBindings. An id
     * outside 0..3 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEntityField((androidx.databinding.ObservableField<com.fenroto.core.entity.TrySeeCourseContentEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityFieldGet((com.fenroto.core.entity.TrySeeCourseContentEntity) object, fieldId);
            case 3 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit (selected 0x1, entity holder 0x2, entity 0x4,
     * index 0x8), and only for a BR._all notification. Any other field id leaves the flags
     * untouched and returns false. The lock is the same one executeBindings takes when it reads
     * and clears the flags.
     */
    private boolean onChangeViewModelSelectedField(androidx.databinding.ObservableBoolean ViewModelSelectedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityField(androidx.databinding.ObservableField<com.fenroto.core.entity.TrySeeCourseContentEntity> ViewModelEntityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity itself is registered too, so a notification from the entity, and not just a new
     * value in its holder, sets 0x4 and refreshes the cover and name.
     */
    private boolean onChangeViewModelEntityFieldGet(com.fenroto.core.entity.TrySeeCourseContentEntity ViewModelEntityFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableInt ViewModelIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings finds the bound views in root and returns them in slot order: 0 container, 1
     * cover, 2 badge, 3 name. The constructor then clears each view's tag and ties the root to
     * this binding with setRootTag.
     */
    public ItemTrialCourseLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrialCourseLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.badgeView = (android.widget.TextView) bindings[2];
        this.badgeView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 lies in every mask tested in
                // executeBindings (0x30, 0x31, 0x36, 0x38, 0x3f), so one pass reruns every view
                // update; it also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrialCourseLessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseLessonViewModel ViewModel) {
        // Bit 0x10 is in every mask because a new view model replaces all the observables the
        // views read. notifyPropertyChanged informs listeners of this binding, and requestRebind
        // schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelSelectedGet = false;
        int viewModelSelectedNameViewColor = 0;
        java.lang.String viewModelEntityFieldGetName = null;
        java.lang.String viewModelEntityFieldGetContentCover = null;
        android.graphics.drawable.Drawable viewModelSelectedViewBadgeViewAndroidDrawableShapeTrialBadgePlayingViewBadgeViewAndroidDrawableShapeTrialBadgeIdle = null;
        TrialCourseLessonViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityCommonViewGetString = null;
        BindingCommand viewModelEntityCommand = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        com.fenroto.core.entity.TrySeeCourseContentEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.TrySeeCourseContentEntity> viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelIndex = null;
        // placeholder for the cover image
        int coverPlaceholder = (dirtyFlags & 0x36L) != 0 ? R.drawable.detail : 0;

        // 0x3f covers all six bits, so any dirty bit enters here, and each group below checks its
        // own mask. Example: after only selected.set(...) the flags are 0x1, which passes 0x31 but
        // fails 0x36, 0x30 and 0x38, so only the badge background and name color are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Selected group, run for bits 0x1, 0x10 or 0x20. A false or unreadable selected flag
            // picks the idle drawable and idle color, so a null view model still yields a
            // background and text color.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Registering again under id 0 moves the listener to the current
                    // ObservableBoolean; with null, any earlier listener at that id is dropped.
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read selected ? @drawable/shape_trial_badge_playing : @drawable/shape_trial_badge_idle
                viewModelSelectedViewBadgeViewAndroidDrawableShapeTrialBadgePlayingViewBadgeViewAndroidDrawableShapeTrialBadgeIdle = AppCompatResources.getDrawable(badgeView.getContext(), viewModelSelectedGet ? R.drawable.shape_trial_badge_playing : R.drawable.shape_trial_badge_idle);

                // read selected ? @color/trial_lesson_playing : @color/trial_lesson_idle
                viewModelSelectedNameViewColor = ViewDataBinding.getColorFromResource(nameView, viewModelSelectedGet ? R.color.trial_lesson_playing : R.color.trial_lesson_idle);
            }

            // Entity group, run for bits 0x2, 0x4, 0x10 or 0x20. It reads the holder and then its
            // value. A null view model, holder or entity leaves name and cover null, and those
            // nulls are still handed to the views.
            if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    updateRegistration(2, viewModelEntityGet);


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.getName()
                        viewModelEntityFieldGetName = viewModelEntityGet.getName();
                        // read viewModel.entity.getContentCover()
                        viewModelEntityFieldGetContentCover = viewModelEntityGet.getContentCover();
                    }
            }

            // The click command is a plain field with no registration here, so it is read again
            // only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelEntityCommand = viewModel.clickCommand;
                    }
            }

            // The badge text is the index as a decimal string, for example index 2 gives "2". A
            // missing view model or index gives "0".
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(3, viewModelIndex);


                    // read "" + viewModel.index.get()
                    viewModelEntityCommonViewGetString = "" + (viewModelIndex != null ? viewModelIndex.get() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model a null command is passed to the click adapter.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelEntityCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeView, viewModelSelectedViewBadgeViewAndroidDrawableShapeTrialBadgePlayingViewBadgeViewAndroidDrawableShapeTrialBadgeIdle);
            this.nameView.setTextColor(viewModelSelectedNameViewColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, viewModelEntityCommonViewGetString);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The cover gets the entity's content cover with the detail drawable as placeholder;
            // the numeric arguments are fixed. The placeholder is computed under this same 0x36
            // mask, so its zero value never reaches this call.
            ImageBindingAdapters.setCircleImageUri(this.coverImage, viewModelEntityFieldGetContentCover, coverPlaceholder, 0.0f, 6.0f, 6.0f, 6.0f, 6.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelEntityFieldGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
