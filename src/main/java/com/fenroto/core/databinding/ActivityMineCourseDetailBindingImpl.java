/*
 * Binds a course detail screen's views to a MineCourseDetailViewModel: course name, business name,
 * class time, up to five teacher labels, handout and material links, two tabs and two recycler
 * lists. Observable fields and lists of the view model are registered in nine listener slots;
 * their change callbacks and setViewModel set bits in mDirtyFlags and ask the runtime for a
 * rebind. executeBindings then takes and clears those bits, reads only the view-model values whose
 * bits are set, adds higher "branch" bits for conditional values, and writes only the views whose
 * inputs changed. mDirtyFlags is the shared state and is read and written only under the instance
 * lock.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseHandoutEntity;
import com.fenroto.core.entity.CourseMaterialEntity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;
import unnamed.TimeFormatUtils;

public class ActivityMineCourseDetailBindingImpl extends ActivityMineCourseDetailBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar is found by its resource id, at binding slot 22; the other views are
     * located through the binding tags the layout gives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView submitHandoutView;
    @NonNull
    private final android.widget.TextView materialLink;
    @NonNull
    private final android.widget.LinearLayout materialTabContainer;
    @NonNull
    private final android.widget.TextView materialTabText;
    @NonNull
    private final android.view.View materialTabIndicator;
    @NonNull
    private final android.widget.LinearLayout handoutTabContainer;
    @NonNull
    private final android.widget.TextView detailTabText;
    @NonNull
    private final android.view.View detailTabIndicator;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView detailRecycler;
    @NonNull
    private final android.widget.TextView bizNameText;
    @NonNull
    private final android.widget.TextView emptyMaterialText;
    @NonNull
    private final android.widget.TextView emptyDetailText;
    @NonNull
    private final android.widget.TextView classTimeText;
    @NonNull
    private final android.widget.TextView teacherText1;
    @NonNull
    private final android.widget.TextView teacherText2;
    @NonNull
    private final android.widget.TextView teacherText3;
    @NonNull
    private final android.widget.TextView teacherText4;
    @NonNull
    private final android.widget.TextView teacherText5;
    @NonNull
    private final android.widget.LinearLayout handoutContainer;
    // bit set of pending bindings; 0x400 rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityMineCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 23 covers the root at index 0 through the toolbar at index 22; mapBindings
        // fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMineCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable listener slots, matching cases 0 to 8 of
        // onFieldChange; slots 18 and 22 go to the base class, which holds the shared recyclerView
        // and toolbar fields.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the layout binding tag after mapping, so the views
        // carry no leftover tag values.
        this.rootContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.submitHandoutView = (android.widget.TextView) bindings[10];
        this.submitHandoutView.setTag(null);
        this.materialLink = (android.widget.TextView) bindings[11];
        this.materialLink.setTag(null);
        this.materialTabContainer = (android.widget.LinearLayout) bindings[12];
        this.materialTabContainer.setTag(null);
        this.materialTabText = (android.widget.TextView) bindings[13];
        this.materialTabText.setTag(null);
        this.materialTabIndicator = (android.view.View) bindings[14];
        this.materialTabIndicator.setTag(null);
        this.handoutTabContainer = (android.widget.LinearLayout) bindings[15];
        this.handoutTabContainer.setTag(null);
        this.detailTabText = (android.widget.TextView) bindings[16];
        this.detailTabText.setTag(null);
        this.detailTabIndicator = (android.view.View) bindings[17];
        this.detailTabIndicator.setTag(null);
        this.detailRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.detailRecycler.setTag(null);
        this.bizNameText = (android.widget.TextView) bindings[2];
        this.bizNameText.setTag(null);
        this.emptyMaterialText = (android.widget.TextView) bindings[20];
        this.emptyMaterialText.setTag(null);
        this.emptyDetailText = (android.widget.TextView) bindings[21];
        this.emptyDetailText.setTag(null);
        this.classTimeText = (android.widget.TextView) bindings[3];
        this.classTimeText.setTag(null);
        this.teacherText1 = (android.widget.TextView) bindings[4];
        this.teacherText1.setTag(null);
        this.teacherText2 = (android.widget.TextView) bindings[5];
        this.teacherText2.setTag(null);
        this.teacherText3 = (android.widget.TextView) bindings[6];
        this.teacherText3.setTag(null);
        this.teacherText4 = (android.widget.TextView) bindings[7];
        this.teacherText4.setTag(null);
        this.teacherText5 = (android.widget.TextView) bindings[8];
        this.teacherText5.setTag(null);
        this.handoutContainer = (android.widget.LinearLayout) bindings[9];
        this.handoutContainer.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view, after which the binding can be looked up from it.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full rebind makes any narrower pending bits
                // irrelevant.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending; there are no included
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is set under it so
        // executeBindings, which takes the lock, sees the flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is the view-model bit; most groups in executeBindings test masks that
            // include both 0x200 and 0x400, so a new view model re-reads all of them.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own viewModel property know it changed, then requests
        // the rebind that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateRegistration in executeBindings; each slot
        // maps to one bit from 0x1 to 0x100 in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseMaterialFieldGet((com.fenroto.core.entity.CourseMaterialEntity) object, fieldId);
            case 1 :
                return onChangeViewModelCourseHandoutField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseHandoutEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelMaterialList((androidx.databinding.ObservableList<unnamed.MaterialListItem>) object, fieldId);
            case 3 :
                return onChangeViewModelMaterialTab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCourseMaterialField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseMaterialEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
            case 7 :
                return onChangeViewModelCourseHandoutFieldGet((com.fenroto.core.entity.CourseHandoutEntity) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseMaterialFieldGet(com.fenroto.core.entity.CourseMaterialEntity ViewModelCourseMaterialFieldGet, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is the course material object itself, distinct from 0x10, which is
                    // the ObservableField holding it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseHandoutField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseHandoutEntity> ViewModelCourseHandoutField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is the handout field; 0x80 is the handout object it holds.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialList(androidx.databinding.ObservableList<unnamed.MaterialListItem> ViewModelMaterialList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the material adapter and the empty-list check for that list.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialTab(androidx.databinding.ObservableBoolean ViewModelMaterialTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is the editMode flag, which drives tab colors, indicators, list
                    // visibility and both empty-state texts.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseMaterialField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseMaterialEntity> ViewModelCourseMaterialField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is the material field; a change re-reads it and re-registers the
                    // object it now holds in slot 0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelCourseDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is the course detail field; bits 0x20 and 0x40 together with 0x600
                    // form the 0x660 mask used for all course text and teacher views.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailFieldGet(com.fenroto.core.entity.CourseDetailEntity ViewModelCourseDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is the course detail object itself, so its own change notifications
                    // also refresh names, times and teachers.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseHandoutFieldGet(com.fenroto.core.entity.CourseHandoutEntity ViewModelCourseHandoutFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is the handout object; it takes part in the 0x693 and 0x682 masks.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is the visibleItems list used by the chapter adapter on
                    // recyclerView.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a change arriving while the
            // views are written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // meanwhile.
        MineCourseDetailViewModel viewModel = mViewModel;
        boolean detailTabSelected;
        CourseMaterialEntity courseMaterial;
        boolean hasHandout;
        boolean hasTeacher1;
        String classTimeString;
        String courseName;
        ItemBinding materialItemBinding;
        ItemBinding itemBinding;
        boolean hasMaterial;
        boolean hasTeacher3;
        boolean hasTeacher4;
        List<CourseDetailEntity.TeacherListDTO> teacherList;
        boolean hasTeacher2;
        int detailTabTextColor;
        String bizName;
        int materialTabTextColor;
        ObservableList materialList;
        BindingCommand secondTabClickCommand;
        ObservableField<CourseMaterialEntity> courseMaterialField;
        ObservableList observableList;
        boolean hasTeacher5;
        BindingCommand firstTabClickCommand;
        BindingCommand materialClickCommand;
        BindingCommand handoutClickCommand;
        boolean materialTabSelected;
        // 0x7ff covers all eleven change bits (0x1 to 0x400); when none is set, every local takes
        // its default below and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The click commands depend only on which view model is bound, so they are read only
            // for the 0x600 bits; a null view model leaves them null, which detaches the click
            // handlers.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                handoutClickCommand = viewModel.openLectureCommand;
                secondTabClickCommand = viewModel.enterEditCommand;
                materialClickCommand = viewModel.classTeacherCommand;
                firstTabClickCommand = viewModel.exitEditCommand;
            } else {
                handoutClickCommand = null;
                secondTabClickCommand = null;
                materialClickCommand = null;
                firstTabClickCommand = null;
            }
            // 0x693 is the handout field and object, the material field and object, the view model
            // and full rebind; the material bits are in because the handout container's visibility
            // also depends on whether material exists.
            long handoutDirtyFlags = dirtyFlags & 0x693L;
            if (handoutDirtyFlags != 0) {
                ObservableField<CourseHandoutEntity> courseHandoutField;
                if (viewModel != null) {
                    courseHandoutField = viewModel.courseHandout;
                } else {
                    courseHandoutField = null;
                }
                // Registering in slot 1 listens to the current field and drops the listener on any
                // previous one; a null field removes it.
                updateRegistration(1, courseHandoutField);
                CourseHandoutEntity courseHandout;
                if (courseHandoutField != null) {
                    courseHandout = courseHandoutField.get();
                } else {
                    courseHandout = null;
                }
                // The held handout object is itself watched in slot 7, so changes inside it come
                // back as bit 0x80.
                updateRegistration(7, courseHandout);
                hasHandout = courseHandout != null;
                if (handoutDirtyFlags != 0) {
                    // These branch bits record which side of the handout-or-material choice is
                    // needed; 0x200000000 (no handout) makes the later block re-read the material
                    // field to compute hasMaterial.
                    if (hasHandout) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                hasHandout = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    materialList = viewModel.fileMaterialItems;
                    materialItemBinding = viewModel.fileMaterialItemBinding;
                } else {
                    materialList = null;
                    materialItemBinding = null;
                }
                // Slot 2 watches fileMaterialItems, so adds or removes in that list set bit 0x4.
                updateRegistration(2, materialList);
            } else {
                materialList = null;
                materialItemBinding = null;
            }
            // 0x70c takes in both list bits as well as editMode, since the empty-state checks for
            // both lists need the editMode value computed here.
            if ((dirtyFlags & 0x70cL) != 0) {
                ObservableBoolean materialTab;
                if (viewModel != null) {
                    materialTab = viewModel.editMode;
                } else {
                    materialTab = null;
                }
                // Slot 3 watches editMode; a null view model gives materialTabSelected false.
                updateRegistration(3, materialTab);
                if (materialTab != null) {
                    materialTabSelected = materialTab.get();
                } else {
                    materialTabSelected = false;
                }
                // These four branch bits only mark which color branch ran; the colors themselves
                // are computed just below.
                if ((dirtyFlags & 0x608L) != 0) {
                    if (materialTabSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Bit 0x1000000000 is set only when materialTabSelected is true, and it is the
                // only way the fileMaterialItems emptiness check further down runs.
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (materialTabSelected) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    // Colors swap with editMode: when materialTabSelected is true, detailTabText
                    // gets tabblack and materialTabText gets gray; when false it is the reverse.
                    detailTabTextColor = ViewDataBinding.getColorFromResource(this.detailTabText,
                            materialTabSelected ? R.color.tabblack : R.color.gray);
                    if (materialTabSelected) {
                        materialTabTextColor = ViewDataBinding.getColorFromResource(this.materialTabText, R.color.gray);
                    } else {
                        materialTabTextColor = ViewDataBinding.getColorFromResource(this.materialTabText, R.color.tabblack);
                    }
                } else {
                    materialTabTextColor = 0;
                    detailTabTextColor = 0;
                }
                long tabListDirtyFlags = dirtyFlags & 0x708L;
                if (tabListDirtyFlags != 0) {
                    // detailTabSelected is just the negation of materialTabSelected; bit 0x100000
                    // then requests the visibleItems emptiness check.
                    detailTabSelected = !materialTabSelected;
                    if (tabListDirtyFlags != 0) {
                        if (detailTabSelected) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    detailTabSelected = false;
                }
            } else {
                materialTabTextColor = 0;
                materialTabSelected = false;
                detailTabTextColor = 0;
                detailTabSelected = false;
            }
            // 0x700 is the visibleItems list, view model and full rebind; the chapter item binding
            // is read alongside the list it lays out.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.chapterItemBinding;
                    observableList = viewModel.visibleItems;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                // Slot 8 watches visibleItems, so its changes set bit 0x100.
                updateRegistration(8, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            // 0x611 is the material field, the material object, view model and full rebind; the
            // result drives materialLink visibility.
            if ((dirtyFlags & 0x611L) != 0) {
                if (viewModel != null) {
                    courseMaterialField = viewModel.courseMaterial;
                } else {
                    courseMaterialField = null;
                }
                updateRegistration(4, courseMaterialField);
                if (courseMaterialField != null) {
                    courseMaterial = courseMaterialField.get();
                } else {
                    courseMaterial = null;
                }
                // The held material object is watched in slot 0 so its own notifications set bit
                // 0x1.
                updateRegistration(0, courseMaterial);
                hasMaterial = courseMaterial != null;
            } else {
                courseMaterialField = null;
                courseMaterial = null;
                hasMaterial = false;
            }
            // 0x660 is the course detail field and object, view model and full rebind; every
            // course text and teacher view is written only under this mask.
            long courseDetailDirtyFlags = dirtyFlags & 0x660L;
            if (courseDetailDirtyFlags != 0) {
                ObservableField<CourseDetailEntity> courseDetailField;
                if (viewModel != null) {
                    courseDetailField = viewModel.courseDetail;
                } else {
                    courseDetailField = null;
                }
                updateRegistration(5, courseDetailField);
                CourseDetailEntity courseDetail;
                if (courseDetailField != null) {
                    courseDetail = courseDetailField.get();
                } else {
                    courseDetail = null;
                }
                // The held detail object is watched in slot 6; a null detail leaves every text
                // null and the teacher count taken from a null list.
                updateRegistration(6, courseDetail);
                String classEndTime;
                String hour;
                String classBeginTime;
                if (courseDetail != null) {
                    classEndTime = courseDetail.getClassEndTime();
                    courseName = courseDetail.getName();
                    teacherList = courseDetail.getTeacherList();
                    classBeginTime = courseDetail.getClassBeginTime();
                    bizName = courseDetail.getBizName();
                    hour = courseDetail.getHour();
                } else {
                    hour = null;
                    classEndTime = null;
                    classBeginTime = null;
                    courseName = null;
                    teacherList = null;
                    bizName = null;
                }
                // The teacher count from FormatUtils.sizeOf sets five thresholds: for a count of
                // 3, hasTeacher1 to hasTeacher3 are true and hasTeacher4 and hasTeacher5 are
                // false, so only the first three teacher labels show.
                int teacherCount = FormatUtils.sizeOf(teacherList);
                // The class time is built from formatClassTime's result, a fixed separator, the
                // hour value and a fixed suffix, in that order.
                String classTime = TimeFormatUtils.formatClassTime(classBeginTime, classEndTime);
                hasTeacher3 = teacherCount > 2;
                hasTeacher1 = teacherCount > 0;
                hasTeacher4 = teacherCount > 3;
                hasTeacher5 = teacherCount > 4;
                hasTeacher2 = teacherCount > 1;
                String classTimePrefix = classTime + " \u00b7 ";
                if (courseDetailDirtyFlags != 0) {
                    // Each teacher gets two branch bits, one for the name and one for the avatar;
                    // the true branch bits later gate the list lookups, and the false branch
                    // leaves those values to be replaced with empty strings.
                    if (hasTeacher3) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x660L) != 0) {
                    if (hasTeacher1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x660L) != 0) {
                    if (hasTeacher4) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x660L) != 0) {
                    if (hasTeacher5) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x660L) != 0) {
                    if (hasTeacher2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Plain string concatenation, so whatever hour holds is appended as its string
                // form.
                String classTimeWithHour = classTimePrefix + hour;
                classTimeString = classTimeWithHour + "\u8bfe\u65f6";
            } else {
                courseName = null;
                classTimeString = null;
                teacherList = null;
                bizName = null;
                hasTeacher5 = false;
                hasTeacher2 = false;
                hasTeacher1 = false;
                hasTeacher4 = false;
                hasTeacher3 = false;
            }
        } else {
            courseName = null;
            classTimeString = null;
            handoutClickCommand = null;
            teacherList = null;
            secondTabClickCommand = null;
            materialClickCommand = null;
            bizName = null;
            firstTabClickCommand = null;
            observableList = null;
            courseMaterial = null;
            courseMaterialField = null;
            materialItemBinding = null;
            materialList = null;
            itemBinding = null;
            materialTabTextColor = 0;
            materialTabSelected = false;
            detailTabSelected = false;
            hasTeacher5 = false;
            hasTeacher2 = false;
            hasTeacher4 = false;
            hasTeacher3 = false;
            hasMaterial = false;
            detailTabTextColor = 0;
            hasTeacher1 = false;
            hasHandout = false;
        }
        String teacher3Avatar;
        String teacher3Name;
        // 0x50000000 is teacher 3's name and avatar bits; the lookup uses index 2, and getFromList
        // yields null for a null list or an index past its end.
        if ((dirtyFlags & 0x50000000L) != 0) {
            CourseDetailEntity.TeacherListDTO teacher;
            if (teacherList != null) {
                teacher = ViewDataBinding.getFromList(teacherList, 2);
            } else {
                teacher = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // Names pass through FormatUtils.formatTeacherName; a missing teacher passes null
                // to it.
                teacher3Name = FormatUtils.formatTeacherName(teacher != null ? teacher.getNickName() : null);
            } else {
                teacher3Name = null;
            }
            teacher3Avatar = (dirtyFlags & 0x40000000L) != 0 && teacher != null ? teacher.getAvatar() : null;
        } else {
            teacher3Name = null;
            teacher3Avatar = null;
        }
        boolean materialListEmpty;
        // Runs only when the material tab is selected and its group is dirty; the list is re-read
        // from the view model and re-registered in slot 2, then an absent or zero-size list counts
        // as empty.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                materialList = viewModel.fileMaterialItems;
            }
            updateRegistration(2, materialList);
            materialListEmpty = (materialList != null ? materialList.size() : 0) == 0;
        } else {
            materialListEmpty = false;
        }
        String teacher2Name;
        String teacher2Avatar;
        // Same pattern for teacher 2 at index 1, gated by its name bit 0x40000 and avatar bit
        // 0x4000000.
        if ((dirtyFlags & 0x4040000L) != 0) {
            CourseDetailEntity.TeacherListDTO teacher;
            if (teacherList != null) {
                teacher = ViewDataBinding.getFromList(teacherList, 1);
            } else {
                teacher = null;
            }
            teacher2Avatar = (dirtyFlags & 0x4000000L) != 0 && teacher != null ? teacher.getAvatar() : null;
            teacher2Name = (dirtyFlags & 0x40000L) != 0 ? FormatUtils.formatTeacherName(teacher != null ? teacher.getNickName() : null) : null;
        } else {
            teacher2Avatar = null;
            teacher2Name = null;
        }
        // Reached only when there is no handout; the material field is re-read and re-registered,
        // falling back to the earlier material value when the field is null, so the handout
        // container can still show for material alone.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModel != null) {
                courseMaterialField = viewModel.courseMaterial;
            }
            updateRegistration(4, courseMaterialField);
            CourseMaterialEntity material = courseMaterialField != null ? courseMaterialField.get() : courseMaterial;
            updateRegistration(0, material);
            hasMaterial = material != null;
        }
        String teacher5NameValue;
        String teacher5Avatar;
        // Teacher 5 at index 4, gated by name bit 0x10000 and avatar bit 0x400000.
        if ((dirtyFlags & 0x410000L) != 0) {
            CourseDetailEntity.TeacherListDTO teacher;
            if (teacherList != null) {
                teacher = ViewDataBinding.getFromList(teacherList, 4);
            } else {
                teacher = null;
            }
            teacher5NameValue = (dirtyFlags & 0x10000L) != 0 ? FormatUtils.formatTeacherName(teacher != null ? teacher.getNickName() : null) : null;
            if ((dirtyFlags & 0x400000L) != 0 && teacher != null) {
                teacher5Avatar = teacher.getAvatar();
            } else {
                teacher5Avatar = null;
            }
        } else {
            teacher5Avatar = null;
            teacher5NameValue = null;
        }
        String teacher4NameValue;
        String teacher4AvatarValue;
        // Teacher 4 at index 3, gated by name bit 0x1000000 and avatar bit 0x10000000000.
        if ((dirtyFlags & 0x10001000000L) != 0) {
            CourseDetailEntity.TeacherListDTO teacher;
            if (teacherList != null) {
                teacher = ViewDataBinding.getFromList(teacherList, 3);
            } else {
                teacher = null;
            }
            teacher4NameValue = (dirtyFlags & 0x1000000L) != 0 ? FormatUtils.formatTeacherName(teacher != null ? teacher.getNickName() : null) : null;
            if ((dirtyFlags & 0x10000000000L) != 0 && teacher != null) {
                teacher4AvatarValue = teacher.getAvatar();
            } else {
                teacher4AvatarValue = null;
            }
        } else {
            teacher4AvatarValue = null;
            teacher4NameValue = null;
        }
        boolean observableListEmpty;
        // Bit 0x100000 is set only when detailTabSelected is true, so the chapter list's emptiness
        // is measured only for that tab; a null list counts as empty.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                observableList = viewModel.visibleItems;
            }
            updateRegistration(8, observableList);
            observableListEmpty = (observableList != null ? observableList.size() : 0) == 0;
        } else {
            observableListEmpty = false;
        }
        String teacher1Name;
        String teacher1AvatarValue;
        // Teacher 1 at index 0, gated by avatar bit 0x4000 and name bit 0x4000000000.
        if ((dirtyFlags & 0x4000004000L) != 0) {
            CourseDetailEntity.TeacherListDTO teacher;
            if (teacherList != null) {
                teacher = ViewDataBinding.getFromList(teacherList, 0);
            } else {
                teacher = null;
            }
            teacher1Name = (dirtyFlags & 0x4000000000L) != 0 ? FormatUtils.formatTeacherName(teacher != null ? teacher.getNickName() : null)
                    : null;
            teacher1AvatarValue = (dirtyFlags & 0x4000L) != 0 && teacher != null ? teacher.getAvatar() : null;
        } else {
            teacher1Name = null;
            teacher1AvatarValue = null;
        }
        // Recomputed from the final flags because the earlier variable lived inside the first
        // block.
        long courseDetailDirtyFlags = dirtyFlags & 0x660L;
        String teacher5Name;
        String teacher1Avatar;
        String teacher4Avatar;
        String teacher4Name;
        // A teacher slot beyond the count gets empty name and avatar strings rather than null, so
        // a label hidden by a smaller list does not keep the text or image of a teacher from a
        // previous pass.
        if (courseDetailDirtyFlags != 0) {
            teacher1Avatar = !hasTeacher1 ? "" : teacher1AvatarValue;
            teacher5Name = hasTeacher5 ? teacher5NameValue : "";
            if (!hasTeacher2) {
                teacher2Name = "";
            }
            if (!hasTeacher5) {
                teacher5Avatar = "";
            }
            teacher4Name = hasTeacher4 ? teacher4NameValue : "";
            if (!hasTeacher2) {
                teacher2Avatar = "";
            }
            if (!hasTeacher3) {
                teacher3Name = "";
            }
            if (!hasTeacher3) {
                teacher3Avatar = "";
            }
            if (!hasTeacher1) {
                teacher1Name = "";
            }
            teacher4Avatar = hasTeacher4 ? teacher4AvatarValue : "";
        } else {
            teacher4Avatar = null;
            teacher1Name = null;
            teacher3Name = null;
            teacher1Avatar = null;
            teacher3Avatar = null;
            teacher2Avatar = null;
            teacher4Name = null;
            teacher2Name = null;
            teacher5Avatar = null;
            teacher5Name = null;
        }
        long tabListDirtyFlags = dirtyFlags & 0x708L;
        // The chapter empty text can show only when its tab group was dirty and the detail tab is
        // the selected one; otherwise it is forced hidden.
        if (tabListDirtyFlags == 0 || !detailTabSelected) {
            observableListEmpty = false;
        }
        long handoutDirtyFlags = dirtyFlags & 0x693L;
        // True when a handout exists, otherwise the material result; false when none of the
        // handout mask bits are set, though the container is then not written.
        boolean hasHandoutOrMaterial = handoutDirtyFlags != 0 ? (hasHandout ? true : hasMaterial) : false;
        long materialListDirtyFlags = dirtyFlags & 0x60cL;
        // Same rule for the material list: its empty text can show only while the material tab is
        // selected.
        if (materialListDirtyFlags == 0 || !materialTabSelected) {
            materialListEmpty = false;
        }
        // The write phase follows; each view is touched only when its own mask matches, so
        // unrelated changes leave it alone.
        if (courseDetailDirtyFlags != 0) {
            this.nameText.setText(courseName);
            this.bizNameText.setText(bizName);
            this.classTimeText.setText(classTimeString);
            ViewAdapter.isVisible(this.teacherText1, hasTeacher1);
            this.teacherText1.setText(teacher1Name);
            TextViewBindings.setDrawableTop(this.teacherText1, teacher1Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacherText2, hasTeacher2);
            this.teacherText2.setText(teacher2Name);
            TextViewBindings.setDrawableTop(this.teacherText2, teacher2Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacherText3, hasTeacher3);
            this.teacherText3.setText(teacher3Name);
            TextViewBindings.setDrawableTop(this.teacherText3, teacher3Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacherText4, hasTeacher4);
            this.teacherText4.setText(teacher4Name);
            TextViewBindings.setDrawableTop(this.teacherText4, teacher4Avatar, 0, 24f, 24f);
            ViewAdapter.isVisible(this.teacherText5, hasTeacher5);
            this.teacherText5.setText(teacher5Name);
            TextViewBindings.setDrawableTop(this.teacherText5, teacher5Avatar, 0, 24f, 24f);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // 0x682 is the handout field and object, view model and full rebind; submitHandoutView
            // shows only while a handout object is present.
            ViewAdapter.isVisible(this.submitHandoutView, hasHandout);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The trailing false is passed to ViewAdapter.onClickCommand with every command here.
            ViewAdapter.onClickCommand(this.submitHandoutView, handoutClickCommand, false);
            ViewAdapter.onClickCommand(this.materialLink, materialClickCommand, false);
            ViewAdapter.onClickCommand(this.materialTabContainer, firstTabClickCommand, false);
            ViewAdapter.onClickCommand(this.handoutTabContainer, secondTabClickCommand, false);
        }
        if ((dirtyFlags & 0x611L) != 0) {
            // materialLink shows only while a material object is present.
            ViewAdapter.isVisible(this.materialLink, hasMaterial);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.materialTabText.setTextColor(materialTabTextColor);
            // The indicators and lists follow editMode: materialTabIndicator and recyclerView show
            // with detailTabSelected, while detailTabIndicator and detailRecycler show with
            // materialTabSelected, so exactly one of each pair is visible.
            ViewAdapter.isVisible(this.materialTabIndicator, detailTabSelected);
            this.detailTabText.setTextColor(detailTabTextColor);
            ViewAdapter.isVisible(this.detailTabIndicator, materialTabSelected);
            ViewAdapter.isVisible(this.detailRecycler, materialTabSelected);
            ViewAdapter.isVisible(this.recyclerView, detailTabSelected);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Layout managers are set only on a full rebind, including the first pass from the
            // constructor; later view-model changes reuse them.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.detailRecycler,
                    LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // detailRecycler shows fileMaterialItems with the view model's item binding; a null
            // view model passes null list and binding.
            BindingRecyclerViewAdapters.setAdapter(this.detailRecycler, materialItemBinding, materialList, null, null, null, null);
        }
        if (tabListDirtyFlags != 0) {
            // emptyMaterialText reflects the visibleItems emptiness computed above.
            ViewAdapter.isVisible(this.emptyMaterialText, observableListEmpty);
        }
        if (materialListDirtyFlags != 0) {
            // emptyDetailText reflects the fileMaterialItems emptiness computed above.
            ViewAdapter.isVisible(this.emptyDetailText, materialListEmpty);
        }
        if (handoutDirtyFlags != 0) {
            // Shown when there is a handout or, failing that, a material object.
            ViewAdapter.isVisible(this.handoutContainer, hasHandoutOrMaterial);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // recyclerView shows visibleItems with the chapter item binding; it is rebound when
            // the list, the view model or everything changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
    }

}
