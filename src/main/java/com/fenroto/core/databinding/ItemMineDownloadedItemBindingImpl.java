/*
 * Binds one downloaded-course row from a DownloadedItemViewModel, which supplies the check state,
 * the size text, a click command and a course-detail field, and from its parent
 * MineDownloadTableViewModel, which supplies an editing flag. Each observable the row reads is
 * registered under a local id from 0 to 9. A change to any of them sets a matching bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose mask is hit, and writes them to the cover, name, count text, size,
 * checkbox and up to five teacher avatars. Setting the view model or calling invalidateAll sets
 * bits that every mask includes, so either one refreshes the whole row.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.entity.database.TeacherEntity;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.DownloadedItemViewModel;
import unnamed.ImageBindingAdapters;

/**
 * The superclass holds mViewModel and itemTextView. This class adds the other ten views and the
 * dirty-bit bookkeeping that decides which of them to rewrite.
 */
public class ItemMineDownloadedItemBindingImpl extends ItemMineDownloadedItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view by its binding tag.
     */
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
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView checkBox;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView teacherAvatar0;
    @NonNull
    private final android.widget.ImageView teacherAvatar1;
    @NonNull
    private final android.widget.ImageView teacherAvatar2;
    @NonNull
    private final android.widget.ImageView teacherAvatar3;
    @NonNull
    private final android.widget.ImageView teacherAvatar4;

    /**
     * Pending-update bits, guarded by this. Bits 0x1 to 0x200 follow the observable with local id
     * 0 to 9 (bit = 1 << id), 0x400 marks a new view model and 0x800 a full refresh. The field
     * starts with all bits set, but the constructor's invalidateAll replaces that with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ItemMineDownloadedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are mapped from the layout into the bindings array, at indexes 0 to 10 as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMineDownloadedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable fields, matching onFieldChange cases 0 to 9. bindings[4] becomes
        // the inherited itemTextView, which shows the course count text.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; each view
        // below gets the same treatment.
        this.root.setTag(null);
        this.checkBox = (android.widget.ImageView) bindings[1];
        this.checkBox.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[10];
        this.sizeText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.teacherAvatar0 = (android.widget.ImageView) bindings[5];
        this.teacherAvatar0.setTag(null);
        this.teacherAvatar1 = (android.widget.ImageView) bindings[6];
        this.teacherAvatar1.setTag(null);
        this.teacherAvatar2 = (android.widget.ImageView) bindings[7];
        this.teacherAvatar2.setTag(null);
        this.teacherAvatar3 = (android.widget.ImageView) bindings[8];
        this.teacherAvatar3.setTag(null);
        this.teacherAvatar4 = (android.widget.ImageView) bindings[9];
        this.teacherAvatar4.setTag(null);
        this.itemTextView.setTag(null);
        // setRootTag links this binding to its root view so it can later be fetched from that
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the full-refresh
                // bit, which still satisfies every mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the variable was not set here. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DownloadedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DownloadedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask, so a new or null view model recomputes all values and
            // re-registers each observable against it.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding's viewModel property are told of the change, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the id given to
        // updateRegistration in executeBindings, and a true result asks for a rebind. Example: the
        // size field (id 3) sets 0x8, which hits only the 0xfff and 0xc08 masks, so the next pass
        // rewrites just the size text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCourseDetialFieldTeacherList0((com.fenroto.core.entity.database.TeacherEntity) object, fieldId);
            case 2 :
                return onChangeViewModelCourseDetialFieldTeacherList4((com.fenroto.core.entity.database.TeacherEntity) object, fieldId);
            case 3 :
                return onChangeViewModelSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCourseDetialField((androidx.databinding.ObservableField<com.fenroto.core.entity.database.CourseDetialEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseDetialFieldTeacherList3((com.fenroto.core.entity.database.TeacherEntity) object, fieldId);
            case 6 :
                return onChangeViewModelVMEditField((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCourseDetialFieldTeacherList2((com.fenroto.core.entity.database.TeacherEntity) object, fieldId);
            case 8 :
                return onChangeViewModelCourseDetialFieldGet((com.fenroto.core.entity.database.CourseDetialEntity) object, fieldId);
            case 9 :
                return onChangeViewModelCourseDetialFieldTeacherList1((com.fenroto.core.entity.database.TeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheck, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a notification for one named
        // property returns false and causes no rebind. Every handler below follows the same rule
        // for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldTeacherList0(com.fenroto.core.entity.database.TeacherEntity ViewModelCourseDetialFieldTeacherList0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldTeacherList4(com.fenroto.core.entity.database.TeacherEntity ViewModelCourseDetialFieldTeacherList4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialField(androidx.databinding.ObservableField<com.fenroto.core.entity.database.CourseDetialEntity> ViewModelCourseDetialField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldTeacherList3(com.fenroto.core.entity.database.TeacherEntity ViewModelCourseDetialFieldTeacherList3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMEditField(ObservableBoolean ViewModelVMEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldTeacherList2(com.fenroto.core.entity.database.TeacherEntity ViewModelCourseDetialFieldTeacherList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldGet(com.fenroto.core.entity.database.CourseDetialEntity ViewModelCourseDetialFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldTeacherList1(com.fenroto.core.entity.database.TeacherEntity ViewModelCourseDetialFieldTeacherList1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every value below comes from this reference even if
        // setViewModel runs during the pass.
        DownloadedItemViewModel viewModel = mViewModel;
        // The cover placeholder is resolved only when the course bits (0xd10) are dirty, which is
        // also the only case that uses it.
        int coverPlaceholder = (dirtyFlags & 0xd10L) != 0 ? R.drawable.detail : 0;
        int avatarPlaceholder;
        // Mask 0xfb6 covers the course field, the entity and all five teacher entries. Every
        // avatar mask used at the end is a subset of it, so the placeholder is set whenever an
        // avatar is loaded.
        if ((dirtyFlags & 0xfb6L) != 0) {
            avatarPlaceholder = R.drawable.my1;
        } else {
            avatarPlaceholder = 0;
        }
        Drawable checkDrawable = null;
        // These defaults stand whenever a part is skipped or the view model or one of its fields
        // is null.
        String viewModelSizeGet = null;
        BindingCommand itemClick = null;
        String mainPic = null;
        List<TeacherEntity> teacherList = null;
        String courseName = null;
        String courseCountText = null;
        boolean viewModelVMEditGet = false;
        // visibility of each teacher avatar, by teacher count
        boolean hasTeacher0 = false;
        boolean hasTeacher1 = false;
        boolean hasTeacher2 = false;
        boolean hasTeacher3 = false;
        boolean hasTeacher4 = false;

        // 0xfff covers every source bit. The derived bits above 0x800 are only added inside this
        // block.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewModelCheck = null;
                if (viewModel != null) {
                    viewModelCheck = viewModel.checkField;
                }
                // This re-registers id 0 on the current check field. Passing null drops the old
                // listener, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelCheck);

                boolean viewModelCheckGet = false;
                if (viewModelCheck != null) {
                    viewModelCheckGet = viewModelCheck.get();
                }
                if(viewModelCheckGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // A null view model or field counts as unchecked and gives the unselected
                // drawable.
                checkDrawable = AppCompatResources.getDrawable(this.checkBox.getContext(), viewModelCheckGet ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelSize = null;
                if (viewModel != null) {
                    viewModelSize = viewModel.sizeField;
                }
                updateRegistration(3, viewModelSize);

                if (viewModelSize != null) {
                    // This can stay null, in which case the size text is cleared.
                    viewModelSizeGet = viewModelSize.get();
                }
            }

            // The click command is not observed, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                itemClick = viewModel.itemClickCommand;
            }

            if ((dirtyFlags & 0xfb6L) != 0) {
                ObservableField<CourseDetialEntity> viewModelCourseDetialField = null;
                if (viewModel != null) {
                    viewModelCourseDetialField = viewModel.courseDetialField;
                }
                // The field (id 4) and the entity it holds (id 8) are both registered. Replacing
                // the entity and notifying on the entity itself therefore both reach this block.
                updateRegistration(4, viewModelCourseDetialField);

                CourseDetialEntity viewModelCourseDetialGet = null;
                if (viewModelCourseDetialField != null) {
                    viewModelCourseDetialGet = viewModelCourseDetialField.get();
                }
                updateRegistration(8, viewModelCourseDetialGet);

                // Name, cover and count are recomputed only for a field, entity or full refresh
                // (0xd10); a change to a teacher entry alone skips them.
                if ((dirtyFlags & 0xd10L) != 0) {
                    List courseList = null;
                    if (viewModelCourseDetialGet != null) {
                        mainPic = viewModelCourseDetialGet.getMainPic();
                        courseName = viewModelCourseDetialGet.getCourseName();
                        courseList = viewModelCourseDetialGet.getCourseList();
                    }
                    // With no entity or no course list the count is 0. For example, a list of 12
                    // gives "12" followed by the fixed suffix.
                    courseCountText = (courseList != null ? courseList.size() : 0) + "集";
                }

                if (viewModelCourseDetialGet != null) {
                    teacherList = viewModelCourseDetialGet.getTeacherList();
                }
                // A null entity or a null teacher list gives 0, so every hasTeacher flag below is
                // false.
                int teacherCount = teacherList != null ? teacherList.size() : 0;

                // Each hasTeacherN is true when the list has more than N entries. It is recomputed
                // for the course bits plus its own entry bit; for index 2 that bit is 0x80. The
                // outcome is kept as an extra local bit, here 0x200000 or 0x100000, and only the
                // true bit lets the avatar URL be read further down. Example: three teachers give
                // true for indexes 0 to 2 and false for 3 and 4.
                if ((dirtyFlags & 0xd90L) != 0) {
                    hasTeacher2 = teacherCount > 2;
                    if(hasTeacher2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xf10L) != 0) {
                    hasTeacher1 = teacherCount > 1;
                    if(hasTeacher1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xd30L) != 0) {
                    hasTeacher3 = teacherCount > 3;
                    if(hasTeacher3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xd12L) != 0) {
                    hasTeacher0 = teacherCount > 0;
                    if(hasTeacher0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd14L) != 0) {
                    hasTeacher4 = teacherCount > 4;
                    if(hasTeacher4) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // A null view model, parent or editing flag leaves viewModelVMEditGet false.
            if ((dirtyFlags & 0xc40L) != 0) {
                MineDownloadTableViewModel viewModelVM = null;
                if (viewModel != null) {
                    viewModelVM = viewModel.getVM();
                }
                ObservableBoolean viewModelVMEdit = viewModelVM != null ? viewModelVM.editing : null;
                // Id 6 is registered on the parent's editing flag, so a change to that flag
                // rebinds this row.
                updateRegistration(6, viewModelVMEdit);

                if (viewModelVMEdit != null) {
                    viewModelVMEditGet = viewModelVMEdit.get();
                }
            }
        }

        // Avatars are read only for indexes that passed the count check, here bit 0x2000 for index
        // 0. getFromList returns null for a null list or an index outside it, and a null entry
        // leaves the URL null. Registering the entry as id 1 sends its own change notifications to
        // onChangeViewModelCourseDetialFieldTeacherList0. The other four indexes follow the same
        // pattern.
        String avatar0 = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            TeacherEntity viewModelCourseDetialFieldTeacherList0 = null;
            if (teacherList != null) {
                viewModelCourseDetialFieldTeacherList0 = ViewDataBinding.getFromList(teacherList, 0);
            }
            updateRegistration(1, viewModelCourseDetialFieldTeacherList0);
            if (viewModelCourseDetialFieldTeacherList0 != null) {
                avatar0 = viewModelCourseDetialFieldTeacherList0.getAvatar();
            }
        }
        String avatar4 = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            TeacherEntity viewModelCourseDetialFieldTeacherList4 = null;
            if (teacherList != null) {
                viewModelCourseDetialFieldTeacherList4 = ViewDataBinding.getFromList(teacherList, 4);
            }
            updateRegistration(2, viewModelCourseDetialFieldTeacherList4);
            if (viewModelCourseDetialFieldTeacherList4 != null) {
                avatar4 = viewModelCourseDetialFieldTeacherList4.getAvatar();
            }
        }
        String avatar3 = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            TeacherEntity viewModelCourseDetialFieldTeacherList3 = null;
            if (teacherList != null) {
                viewModelCourseDetialFieldTeacherList3 = ViewDataBinding.getFromList(teacherList, 3);
            }
            updateRegistration(5, viewModelCourseDetialFieldTeacherList3);
            if (viewModelCourseDetialFieldTeacherList3 != null) {
                avatar3 = viewModelCourseDetialFieldTeacherList3.getAvatar();
            }
        }
        String avatar2 = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            TeacherEntity viewModelCourseDetialFieldTeacherList2 = null;
            if (teacherList != null) {
                viewModelCourseDetialFieldTeacherList2 = ViewDataBinding.getFromList(teacherList, 2);
            }
            updateRegistration(7, viewModelCourseDetialFieldTeacherList2);
            if (viewModelCourseDetialFieldTeacherList2 != null) {
                avatar2 = viewModelCourseDetialFieldTeacherList2.getAvatar();
            }
        }
        String avatar1 = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            TeacherEntity viewModelCourseDetialFieldTeacherList1 = null;
            if (teacherList != null) {
                viewModelCourseDetialFieldTeacherList1 = ViewDataBinding.getFromList(teacherList, 1);
            }
            updateRegistration(9, viewModelCourseDetialFieldTeacherList1);
            if (viewModelCourseDetialFieldTeacherList1 != null) {
                avatar1 = viewModelCourseDetialFieldTeacherList1.getAvatar();
            }
        }

        // When index 0 is dirty but has no teacher, the URL becomes an empty string rather than
        // null before it reaches the image adapter. Indexes 1, 2 and 4 follow the same rule with
        // their own masks.
        long avatar0Flags = dirtyFlags & 0xd12L;
        if (avatar0Flags != 0) {
            if (!hasTeacher0) {
                avatar0 = "";
            }
        } else {
            avatar0 = null;
        }
        long avatar1Flags = dirtyFlags & 0xf10L;
        if (avatar1Flags != 0) {
            if (!hasTeacher1) {
                avatar1 = "";
            }
        } else {
            avatar1 = null;
        }
        long avatar4Flags = dirtyFlags & 0xd14L;
        if (avatar4Flags != 0) {
            if (!hasTeacher4) {
                avatar4 = "";
            }
        } else {
            avatar4 = null;
        }
        long avatar2Flags = dirtyFlags & 0xd90L;
        if (avatar2Flags != 0) {
            if (!hasTeacher2) {
                avatar2 = "";
            }
        } else {
            avatar2 = null;
        }
        long avatar3Flags = dirtyFlags & 0xd30L;
        String avatar3Text = null;
        if (avatar3Flags != 0) {
            // Index 3 follows the same rule, with the result kept in a separate variable.
            avatar3Text = hasTeacher3 ? avatar3 : "";
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            // itemClick may be null when the view model is null.
            ViewAdapter.onClickCommand(this.root, itemClick, true);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageBindingAdapters.setImageSrc(this.checkBox, checkDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewAdapter.isVisible(this.checkBox, viewModelVMEditGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.sizeText.setText(viewModelSizeGet);
        }
        // Cover, name, count and all five visibility flags share the 0xd10 mask, so a change to a
        // single teacher entry alone never changes which avatars are visible.
        if ((dirtyFlags & 0xd10L) != 0) {
            ImageBindingAdapters.setCircleImageUri(this.coverImage, mainPic, coverPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            this.nameText.setText(courseName);
            ViewAdapter.isVisible(this.teacherAvatar0, hasTeacher0);
            ViewAdapter.isVisible(this.teacherAvatar1, hasTeacher1);
            ViewAdapter.isVisible(this.teacherAvatar2, hasTeacher2);
            ViewAdapter.isVisible(this.teacherAvatar3, hasTeacher3);
            ViewAdapter.isVisible(this.teacherAvatar4, hasTeacher4);
            this.itemTextView.setText(courseCountText);
        }
        // Each avatar reloads only when its own mask was hit. It uses the placeholder resolved for
        // 0xfb6 and the same fixed numeric arguments as the cover.
        if (avatar0Flags != 0) {
            ImageBindingAdapters.setCircleImageUri(this.teacherAvatar0, avatar0, avatarPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (avatar1Flags != 0) {
            ImageBindingAdapters.setCircleImageUri(this.teacherAvatar1, avatar1, avatarPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (avatar2Flags != 0) {
            ImageBindingAdapters.setCircleImageUri(this.teacherAvatar2, avatar2, avatarPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (avatar3Flags != 0) {
            ImageBindingAdapters.setCircleImageUri(this.teacherAvatar3, avatar3Text, avatarPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (avatar4Flags != 0) {
            ImageBindingAdapters.setCircleImageUri(this.teacherAvatar4, avatar4, avatarPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
