/*
 * Concrete binding that fills a course search row from SearchItemViewModel2: course name, class
 * time, price, sold count, type label, up to three teacher names with avatars, a teacher count
 * label and a click command on the row. Setting the view model, or an observed object reporting a
 * whole-object change, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads the item and its teacher list, and writes only the views whose
 * masks match. Source bits run from 0x1 to 0x40, and higher bits are set inside executeBindings to
 * choose which teacher entries to read. Observers are attached during executeBindings with
 * updateRegistration, so onFieldChange only hears from objects read in a pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.entity.AppSearchTeacherEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import unnamed.BR;
import unnamed.SearchItemViewModel2;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;

/**
 * 课程元素
 */
public class ItemSearchCourseBindingImpl extends ItemSearchCourseBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView firstTeacherView;
    @NonNull
    private final TextView secondTeacherView;
    @NonNull
    private final TextView thirdTeacherView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView soldView;

    /**
     * Maps the 10 tagged views of the inflated layout into an array; the private constructor
     * relies on the index of each view in it.
     */
    public ItemSearchCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange; index 1 is the type label, which the superclass keeps.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped; setRootTag then marks the root so the
        // binding can be found from it again.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.firstTeacherView = (TextView) bindings[4];
        this.firstTeacherView.setTag(null);
        this.secondTeacherView = (TextView) bindings[5];
        this.secondTeacherView.setTag(null);
        this.thirdTeacherView = (TextView) bindings[6];
        this.thirdTeacherView.setTag(null);
        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);
        this.priceView = (TextView) bindings[8];
        this.priceView.setTag(null);
        this.soldView = (TextView) bindings[9];
        this.soldView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests, so every view is rewritten;
                // assigning instead of or-ing drops other pending bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a rebind is still owed; the lock is the same one the setters and
        // executeBindings use.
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
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new view model refreshes every view and also
            // re-reads the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 third teacher, 1 the item
        // ObservableField, 2 second teacher, 3 the item, 4 first teacher.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemFieldCsTeachers2((AppSearchTeacherEntity) object, fieldId);
            case 1 :
                return onChangeViewModelItemField((ObservableField<AppSearchItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelItemFieldCsTeachers1((AppSearchTeacherEntity) object, fieldId);
            case 3 :
                return onChangeViewModelItemFieldGet((AppSearchItemEntity) object, fieldId);
            case 4 :
                return onChangeViewModelItemFieldCsTeachers0((AppSearchTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldCsTeachers2(AppSearchTeacherEntity ViewModelItemFieldCsTeachers2, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and a single-property
        // change returns false; bit 0x1 reaches only the third teacher mask 0x6b.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<AppSearchItemEntity> ViewModelItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 is in the item mask 0x6a, so a new value in the item field reruns all
                // item-level reads.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldCsTeachers1(AppSearchTeacherEntity ViewModelItemFieldCsTeachers1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 is in mask 0x6e only, so it refreshes just the second teacher's text and
                // avatar.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldGet(AppSearchItemEntity ViewModelItemFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 has the same effect as 0x2, for a change reported by the item itself.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldCsTeachers0(AppSearchTeacherEntity ViewModelItemFieldCsTeachers0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x10 is in mask 0x7a only, so it refreshes just the first teacher's text and
                // avatar.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel2 viewModel = this.viewModel;
        int placeholderAvatar;
        Long csBuyNum;
        boolean csBuyNumNull;
        String classTimeText;
        List<AppSearchTeacherEntity> csTeachers;
        boolean countVisible;
        String teacherCountText;
        boolean thirdTeacherVisible;
        boolean secondTeacherVisible;
        boolean firstTeacherVisible;
        BindingCommand itemClickCommand;
        String priceText;
        String csName;
        String typeName;

        // 0x7f covers every source bit; when none is set, all derived values stay null or false
        // and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The same placeholder drawable is passed for all three teacher avatars.
            placeholderAvatar = R.drawable.my1;

            // read viewModel.item
            ObservableField<AppSearchItemEntity> itemField;
            if (viewModel != null) {
                itemField = viewModel.item;
            } else {
                itemField = null;
            }
            // Registers the item field as local field 1 so a later change reaches
            // onChangeViewModelItemField; passing null drops the earlier registration.
            updateRegistration(1, itemField);

            // read viewModel.itemField.get()
            AppSearchItemEntity item;
            if (itemField != null) {
                item = itemField.get();
            } else {
                item = null;
            }
            // Registers the item as local field 3, whose changes reach
            // onChangeViewModelItemFieldGet.
            updateRegistration(3, item);

            // 0x6a is the item mask: full refresh 0x40, new view model 0x20, item 0x8 or item
            // field 0x2. Changes that only touch a teacher skip these reads.
            if ((dirtyFlags & 0x6aL) != 0) {
                Double csPrice;
                String csClassBeginTime;
                String csClassEndTime;
                Long csHour;
                if (item != null) {
                    csPrice = item.getCsPrice();
                    csClassBeginTime = item.getCsClassBeginTime();
                    csBuyNum = item.getCsBuyNum();
                    csName = item.getCsName();
                    csClassEndTime = item.getCsClassEndTime();
                    csHour = item.getCsHour();
                    typeName = item.getTypeName();
                } else {
                    csClassBeginTime = null;
                    csClassEndTime = null;
                    csHour = null;
                    csPrice = null;
                    csBuyNum = null;
                    csName = null;
                    typeName = null;
                }
                priceText = FormatUtils.changeF2Y(csPrice);
                csBuyNumNull = csBuyNum == null;
                classTimeText = FormatUtils.formatSearchClassTime(csClassBeginTime, csClassEndTime, csHour);
                if (csBuyNumNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                classTimeText = null;
                priceText = null;
                csBuyNum = null;
                csName = null;
                typeName = null;
                csBuyNumNull = false;
            }

            // read viewModel.itemField.get().getCsTeachers()
            if (item != null) {
                // The list is read on every pass under 0x7f, because each per-teacher mask below
                // needs teacherCount.
                csTeachers = item.getCsTeachers();
            } else {
                csTeachers = null;
            }
            int teacherCount;
            if (csTeachers != null) {
                teacherCount = csTeachers.size();
            } else {
                // A null list counts as zero teachers, which hides all three teacher views.
                teacherCount = 0;
            }

            if ((dirtyFlags & 0x6aL) != 0) {
                // The count label shows only for more than three teachers; for example, 5 teachers
                // give the text 共5位, while the three slots show the first three names.
                countVisible = teacherCount > 3;
                teacherCountText = "共" + teacherCount + "位";
            } else {
                teacherCountText = null;
                countVisible = false;
            }

            // 0x6b adds 0x1, so a change in the third teacher recomputes this slot. When it is
            // visible, 0x4000 and 0x40000 request its name and avatar below; when it is hidden,
            // the other pair is set and index 2 is never read.
            if ((dirtyFlags & 0x6bL) != 0) {
                thirdTeacherVisible = teacherCount > 2;
                if (thirdTeacherVisible) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            } else {
                thirdTeacherVisible = false;
            }

            if ((dirtyFlags & 0x6eL) != 0) {
                // Same scheme for index 1 with mask 0x6e, where 0x400 requests the name and 0x100
                // the avatar; with 2 teachers the first and second slots show and the third is
                // hidden.
                secondTeacherVisible = teacherCount > 1;
                if (secondTeacherVisible) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            } else {
                secondTeacherVisible = false;
            }

            if ((dirtyFlags & 0x7aL) != 0) {
                // Index 0 with mask 0x7a: 0x100000 requests the name and 0x1000 the avatar, and an
                // empty list hides every teacher slot.
                firstTeacherVisible = teacherCount > 0;
                if (firstTeacherVisible) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            } else {
                firstTeacherVisible = false;
            }

            // read viewModel.itemClickCommand
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                itemClickCommand = viewModel.itemClickCommand;
            } else {
                itemClickCommand = null;
            }
        } else {
            itemClickCommand = null;
            placeholderAvatar = 0;
            csTeachers = null;
            teacherCountText = null;
            secondTeacherVisible = false;
            priceText = null;
            classTimeText = null;
            countVisible = false;
            firstTeacherVisible = false;
            csName = null;
            csBuyNum = null;
            csBuyNumNull = false;
            thirdTeacherVisible = false;
            typeName = null;
        }

        String thirdTeacherAvatar;
        String thirdTeacherName;
        // Runs only when the third slot is visible, so getFromList reads index 2 only when the
        // list has at least three entries.
        if ((dirtyFlags & 0x44000L) != 0) {
            // read getFromList(csTeachers, 2)
            AppSearchTeacherEntity thirdTeacher;
            if (csTeachers != null) {
                thirdTeacher = ViewDataBinding.getFromList(csTeachers, 2);
            } else {
                thirdTeacher = null;
            }
            // Watches this teacher as local field 0, so its whole-object change sets 0x1.
            updateRegistration(0, thirdTeacher);
            if ((dirtyFlags & 0x40000L) != 0 && thirdTeacher != null) {
                thirdTeacherAvatar = thirdTeacher.getAvatar();
            } else {
                thirdTeacherAvatar = null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // formatTeacherName receives null when the entry itself is null.
                thirdTeacherName = FormatUtils.formatTeacherName(thirdTeacher != null ? thirdTeacher.getNickName() : null);
            } else {
                thirdTeacherName = null;
            }
        } else {
            thirdTeacherAvatar = null;
            thirdTeacherName = null;
        }

        String secondTeacherName;
        String secondTeacherAvatar;
        // 0x500 is 0x100 | 0x400, both set only when the list has at least two entries.
        if ((dirtyFlags & 0x500L) != 0) {
            // read getFromList(csTeachers, 1)
            AppSearchTeacherEntity secondTeacher;
            if (csTeachers != null) {
                secondTeacher = ViewDataBinding.getFromList(csTeachers, 1);
            } else {
                secondTeacher = null;
            }
            updateRegistration(2, secondTeacher);
            if ((dirtyFlags & 0x400L) != 0) {
                secondTeacherName = FormatUtils.formatTeacherName(secondTeacher != null ? secondTeacher.getNickName() : null);
            } else {
                secondTeacherName = null;
            }
            if ((dirtyFlags & 0x100L) != 0 && secondTeacher != null) {
                secondTeacherAvatar = secondTeacher.getAvatar();
            } else {
                secondTeacherAvatar = null;
            }
        } else {
            secondTeacherName = null;
            secondTeacherAvatar = null;
        }

        String firstTeacherName;
        String firstTeacherAvatar;
        // 0x101000 is 0x1000 | 0x100000, both set only when the list has at least one entry.
        if ((dirtyFlags & 0x101000L) != 0) {
            // read getFromList(csTeachers, 0)
            AppSearchTeacherEntity firstTeacher;
            if (csTeachers != null) {
                firstTeacher = ViewDataBinding.getFromList(csTeachers, 0);
            } else {
                firstTeacher = null;
            }
            updateRegistration(4, firstTeacher);
            if ((dirtyFlags & 0x100000L) != 0) {
                firstTeacherName = FormatUtils.formatTeacherName(firstTeacher != null ? firstTeacher.getNickName() : null);
            } else {
                firstTeacherName = null;
            }
            if ((dirtyFlags & 0x1000L) != 0 && firstTeacher != null) {
                firstTeacherAvatar = firstTeacher.getAvatar();
            } else {
                firstTeacherAvatar = null;
            }
        } else {
            firstTeacherName = null;
            firstTeacherAvatar = null;
        }

        // The same item mask decides both the sold text here and the item-level view writes below.
        long itemDirty = dirtyFlags & 0x6aL;
        String soldText;
        if (itemDirty != 0) {
            long soldCount;
            // A missing buy count is shown as zero: null gives 已售：0人, and 12 gives 已售：12人.
            if (csBuyNumNull) {
                soldCount = 0L;
            } else {
                soldCount = csBuyNum;
            }
            soldText = "已售：" + soldCount + "人";
        } else {
            soldText = null;
        }

        long secondTeacherDirty = dirtyFlags & 0x6eL;
        String secondTeacherText;
        if (secondTeacherDirty != 0) {
            // A hidden slot gets an empty avatar and empty text, so values left from an earlier
            // item are overwritten.
            if (!secondTeacherVisible) {
                secondTeacherAvatar = "";
            }
            secondTeacherText = secondTeacherVisible ? secondTeacherName : "";
        } else {
            secondTeacherText = null;
            secondTeacherAvatar = null;
        }

        long firstTeacherDirty = dirtyFlags & 0x7aL;
        String firstTeacherText;
        String firstTeacherAvatarUrl;
        if (firstTeacherDirty != 0) {
            // The name and avatar looked up above are used only when the slot is visible;
            // otherwise both become empty.
            firstTeacherText = firstTeacherVisible ? firstTeacherName : "";
            firstTeacherAvatarUrl = firstTeacherVisible ? firstTeacherAvatar : "";
        } else {
            firstTeacherText = null;
            firstTeacherAvatarUrl = null;
        }

        long thirdTeacherDirty = dirtyFlags & 0x6bL;
        String thirdTeacherText;
        String thirdTeacherAvatarUrl;
        if (thirdTeacherDirty != 0) {
            thirdTeacherText = thirdTeacherVisible ? thirdTeacherName : "";
            thirdTeacherAvatarUrl = thirdTeacherVisible ? thirdTeacherAvatar : "";
        } else {
            thirdTeacherText = null;
            thirdTeacherAvatarUrl = null;
        }

        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Binds the command to the whole row layout.
            ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
        }
        // Item-level texts, the visibility of the three teacher views and the count label are
        // written together under the item mask.
        if (itemDirty != 0) {
            this.nameView.setText(csName);
            this.timeView.setText(classTimeText);
            ViewAdapter.isVisible(this.firstTeacherView, firstTeacherVisible);
            ViewAdapter.isVisible(this.secondTeacherView, secondTeacherVisible);
            ViewAdapter.isVisible(this.thirdTeacherView, thirdTeacherVisible);
            ViewAdapter.isVisible(this.countView, countVisible);
            this.countView.setText(teacherCountText);
            this.priceView.setText(priceText);
            this.soldView.setText(soldText);
            this.typeView.setText(typeName);
        }
        if (firstTeacherDirty != 0) {
            this.firstTeacherView.setText(firstTeacherText);
            // Passes the avatar URL, the placeholder and a 24 by 24 size to setDrawableTop for
            // this teacher view.
            TextViewBindings.setDrawableTop(this.firstTeacherView, firstTeacherAvatarUrl, placeholderAvatar, 24.0F, 24.0F);
        }
        if (secondTeacherDirty != 0) {
            this.secondTeacherView.setText(secondTeacherText);
            TextViewBindings.setDrawableTop(this.secondTeacherView, secondTeacherAvatar, placeholderAvatar, 24.0F, 24.0F);
        }
        if (thirdTeacherDirty != 0) {
            this.thirdTeacherView.setText(thirdTeacherText);
            TextViewBindings.setDrawableTop(this.thirdTeacherView, thirdTeacherAvatarUrl, placeholderAvatar, 24.0F, 24.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
