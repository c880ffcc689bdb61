/*
 * Binds one course-content list item to its view model: it copies the status colour, status text
 * and status visibility into the description text, a margin value onto the root, and the click
 * command onto the root. From the content entity it derives the title, teacher, date, time range,
 * duration, the item icon and which of the live, duration and replay views are shown. Listener
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-registers listeners on
 * the observables it reads, and updates only the views whose inputs changed.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.MineCourseContentViewModel;
import unnamed.StringUtils;
import unnamed.TimeFormatUtils;

/**
 * Holds the views that the base class does not expose. The super call receives the views in slots
 * 1, 12, 2, 10 and 11, and the remaining slots are stored in the fields below.
 */
public class ItemMineCourseDetailContentBindingImpl extends ItemMineCourseDetailContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout4;
    @NonNull
    private final TextView replayText;
    @NonNull
    private final LinearLayout liveLayout;
    @NonNull
    private final TextView teacherNameText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView timeRangeText;
    @NonNull
    private final LinearLayout durationLayout;
    @NonNull
    private final TextView durationText;
    // bits 0-5: observed fields, bit 6: view model, bit 7: rebind all
    private long mDirtyFlags = -1L;

    public ItemMineCourseDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12: slots 0 to 10 come from the layout's binding
        // tags and slots 11 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMineCourseDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, slots 0 to 5. It must match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, so those tags do not stay on
        // the views.
        this.courseImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.replayText = (TextView) bindings[3];
        this.replayText.setTag(null);
        this.liveLayout = (LinearLayout) bindings[4];
        this.liveLayout.setTag(null);
        this.teacherNameText = (TextView) bindings[5];
        this.teacherNameText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.timeRangeText = (TextView) bindings[7];
        this.timeRangeText.setTag(null);
        this.durationLayout = (LinearLayout) bindings[8];
        this.durationLayout.setTag(null);
        this.durationText = (TextView) bindings[9];
        this.durationText.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xc0, 0xf0), so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable accepted; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.MineCourseContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MineCourseContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is also in every section mask, so a new view model makes every observable be
            // read again and re-registered, replacing listeners on the old instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, and
        // each slot sets its own bit from 0 to 5.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHorizontalMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRankShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRankText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRankTextColor(androidx.databinding.ObservableInt ViewModelRankTextColor, int fieldId) {
        // Only whole-object notifications mark the field dirty. A set() on an observable notifies
        // with BR._all, while notifications for a specific property return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorizontalMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHorizontalMarginDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankShow(androidx.databinding.ObservableBoolean ViewModelRankShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankText(androidx.databinding.ObservableField<java.lang.String> ViewModelRankText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the entity object itself, in addition to slot 5, which watches the field
     * holding it.
     */
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.MineCourseContentViewModel ViewModel = this.viewModel;
        int viewModelRankTextColorGet;
        Integer viewModelHorizontalMarginDpGet;
        boolean viewModelRankShowGet;
        String viewModelRankTextGet;
        CourseContentTreeEntity viewModelNameGet;
        String teacherName;
        String curDateText;
        boolean hasContentType;
        String timeRange;
        String durationLabel;
        String name;
        String contentType;
        BindingCommand viewModelItemClickCommand;

        // 0xff covers bits 0 to 7. When none of them is set, every derived value takes its default
        // and the view updates at the end are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelRankTextColor = null;
                if (ViewModel != null) {
                    // read ViewModel.rankTextColor
                    viewModelRankTextColor = ViewModel.statusColor;
                }
                // Points listener slot 0 at the current ObservableInt and drops the previous one,
                // so a replaced view model stops driving this item.
                updateRegistration(0, viewModelRankTextColor);
                // With no view model the colour falls back to 0.
                viewModelRankTextColorGet = viewModelRankTextColor != null ? viewModelRankTextColor.get() : 0;
            } else {
                viewModelRankTextColorGet = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> viewModelHorizontalMarginDp = null;
                if (ViewModel != null) {
                    // read ViewModel.horizontalMarginDp
                    viewModelHorizontalMarginDp = ViewModel.progress;
                }
                updateRegistration(1, viewModelHorizontalMarginDp);
                viewModelHorizontalMarginDpGet = viewModelHorizontalMarginDp != null ? viewModelHorizontalMarginDp.get() : null;
            } else {
                viewModelHorizontalMarginDpGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelRankShow = null;
                if (ViewModel != null) {
                    // read ViewModel.rankShow
                    viewModelRankShow = ViewModel.statusVisible;
                }
                updateRegistration(2, viewModelRankShow);
                viewModelRankShowGet = viewModelRankShow != null && viewModelRankShow.get();
            } else {
                viewModelRankShowGet = false;
            }
            // The click command is a plain field and is not observed, so only bits 6 and 7 (mask
            // 0xc0) cause it to be read again.
            if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
                // read ViewModel.itemClickCommand
                viewModelItemClickCommand = ViewModel.itemClickCommand;
            } else {
                viewModelItemClickCommand = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelRankText = null;
                if (ViewModel != null) {
                    // read ViewModel.rankText
                    viewModelRankText = ViewModel.statusText;
                }
                updateRegistration(3, viewModelRankText);
                viewModelRankTextGet = viewModelRankText != null ? viewModelRankText.get() : null;
            } else {
                viewModelRankTextGet = null;
            }
            // 0xf0 covers bits 4 to 7: the entity, the field holding it, the view model and the
            // full rebind.
            if ((dirtyFlags & 0xf0L) != 0) {
                ObservableField<CourseContentTreeEntity> viewModelName = null;
                if (ViewModel != null) {
                    // read ViewModel.name
                    viewModelName = ViewModel.content;
                }
                // The outer field is registered first and then the entity it holds. As a result,
                // both replacing the entity and the entity's own notifications lead back here.
                updateRegistration(5, viewModelName);
                viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
                updateRegistration(4, viewModelNameGet);

                String duration;
                String curDate;
                String beginTime;
                String endTime;
                if (viewModelNameGet != null) {
                    duration = viewModelNameGet.getDuration();
                    curDate = viewModelNameGet.getCurDate();
                    name = viewModelNameGet.getName();
                    beginTime = viewModelNameGet.getBeginTime();
                    teacherName = viewModelNameGet.getTeacherName();
                    endTime = viewModelNameGet.getEndTime();
                    contentType = viewModelNameGet.getContentType();
                } else {
                    endTime = null;
                    duration = null;
                    beginTime = null;
                    teacherName = null;
                    curDate = null;
                    name = null;
                    contentType = null;
                }
                long durationValue = StringUtils.StringToLong(duration);
                curDateText = TimeFormatUtils.formatSlashDate(curDate);
                String beginTimePrefix = beginTime + "-";
                // Bits above 0xff are never stored in mDirtyFlags. They exist only in the local
                // copy and record which branches of the conditional expressions below must be
                // evaluated in this pass.
                hasContentType = contentType != null;
                if (hasContentType) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                }
                String durationFormatted = TimeFormatUtils.formatDateTime(durationValue);
                timeRange = beginTimePrefix + endTime;
                // The duration label is a fixed prefix followed by the formatted duration value.
                durationLabel = "时长：" + durationFormatted;
            } else {
                viewModelNameGet = null;
                timeRange = null;
                hasContentType = false;
                durationLabel = null;
                curDateText = null;
                name = null;
                contentType = null;
                teacherName = null;
            }
        } else {
            viewModelNameGet = null;
            timeRange = null;
            hasContentType = false;
            viewModelRankTextColorGet = 0;
            viewModelHorizontalMarginDpGet = null;
            viewModelRankShowGet = false;
            durationLabel = null;
            curDateText = null;
            viewModelItemClickCommand = null;
            viewModelRankTextGet = null;
            name = null;
            contentType = null;
            teacherName = null;
        }

        // read ViewModel.name.get().getContentType().equals("2")
        boolean contentTypeTwo;
        // The comparison with "2" runs only when marker 0x20000 was set, which means a content
        // type is present.
        if ((dirtyFlags & 0x20000L) != 0 && contentType != null) {
            contentTypeTwo = contentType.equals("2");
        } else {
            contentTypeTwo = false;
        }
        // read ViewModel.name.get().getContentType().equals("1")
        boolean contentTypeOne;
        if ((dirtyFlags & 0x200L) != 0 && contentType != null) {
            contentTypeOne = contentType.equals("1");
        } else {
            contentTypeOne = false;
        }
        // Records the outcome of both type tests. Type "1" sets 0x800 and otherwise 0x400; type
        // "2" sets 0x8000 and otherwise 0x4000. For example, type "1" gives 0x800 plus 0x4000.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!hasContentType) {
                contentTypeOne = false;
            }
            if (!hasContentType) {
                contentTypeTwo = false;
            }
            if (contentTypeOne) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (contentTypeTwo) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            contentTypeOne = false;
            contentTypeTwo = false;
        }

        // The icon cl1 is chosen only when the content type is "2".
        int contentTypeTwoIcon = (dirtyFlags & 0x8000L) != 0 ? R.drawable.cl1 : 0;
        boolean playStatusEnded;
        boolean playStatusLiving;
        // 0x4800 combines 0x4000 and 0x800. The play status is needed to choose the icon when the
        // type is not "2", and to test whether playback has ended when the type is "1".
        if ((dirtyFlags & 0x4800L) != 0) {
            // read ViewModel.name.get().getPlayStatus()
            int playStatus = ViewDataBinding.safeUnbox(viewModelNameGet != null ? viewModelNameGet.getPlayStatus() : null);
            playStatusEnded = (dirtyFlags & 0x800L) != 0 && playStatus == 3;
            if ((dirtyFlags & 0x4000L) != 0) {
                // Status 2 selects the raw resource aliving; any other status selects liveout. For
                // example, type "1" with status 2 sets marker 0x2000, so playStatusIcon becomes
                // R.raw.aliving.
                playStatusLiving = playStatus == 2;
                if (playStatusLiving) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                playStatusLiving = false;
            }
        } else {
            playStatusEnded = false;
            playStatusLiving = false;
        }
        // The ended state holds only for type "1" with status 3, and it sets marker 0x800000 or
        // 0x400000 for the token check.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!contentTypeOne) {
                playStatusEnded = false;
            }
            if (playStatusEnded) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            playStatusEnded = false;
        }

        // read ViewModel.name.get().getPlayToken() != null
        boolean hasPlayToken = (dirtyFlags & 0x800000L) != 0
                && (viewModelNameGet != null ? viewModelNameGet.getPlayToken() : null) != null;
        // Both candidate icons are resolved from their markers, and then the living icon replaces
        // liveout when status 2 was seen. When marker 0x4000 is absent, meaning the type is "2",
        // no play-status icon is used.
        int playStatusIcon = (dirtyFlags & 0x1000L) != 0 ? R.drawable.liveout : 0;
        int livingIcon = (dirtyFlags & 0x2000L) != 0 ? R.raw.aliving : 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (playStatusLiving) {
                playStatusIcon = livingIcon;
            }
        } else {
            playStatusIcon = 0;
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!playStatusEnded) {
                hasPlayToken = false;
            }
            if (hasPlayToken) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            hasPlayToken = false;
        }

        // Type "2" shows cl1, and every other type shows the play-status icon. For example, an
        // entity with no content type and status 1 gets liveout.
        int courseImageRes = (dirtyFlags & 0xf0L) != 0 ? (!contentTypeTwo ? playStatusIcon : contentTypeTwoIcon) : 0;
        String replayCanWatch;
        boolean hasReplayCanWatch;
        // The replay flag is read only when marker 0x200000 is set, which requires type "1",
        // status 3 and a non-null play token.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read ViewModel.name.get().getReplayCanWatch()
            replayCanWatch = viewModelNameGet != null ? viewModelNameGet.getReplayCanWatch() : null;
            hasReplayCanWatch = replayCanWatch != null;
        } else {
            replayCanWatch = null;
            hasReplayCanWatch = false;
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            if (!hasPlayToken) {
                hasReplayCanWatch = false;
            }
            if (hasReplayCanWatch) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            hasReplayCanWatch = false;
        }

        // read ViewModel.name.get().getReplayCanWatch().equals("1")
        String replayFlag;
        boolean replayVisible;
        if ((dirtyFlags & 0x80000L) != 0
                && (replayFlag = viewModelNameGet != null ? viewModelNameGet.getReplayCanWatch() : replayCanWatch) != null) {
            replayVisible = replayFlag.equals("1");
        } else {
            replayVisible = false;
        }
        // The replay label is shown only if the whole chain holds. For example, type "1", status
        // 3, a non-null token and a replay value of "1" make replayText visible. In that case
        // liveLayout is also visible and durationLayout is hidden.
        if ((dirtyFlags & 0xf0L) == 0 || !hasReplayCanWatch) {
            replayVisible = false;
        }

        // Views derived from the entity are written only when bits 4 to 7 are dirty, so a change
        // to an unrelated observable leaves them untouched.
        if ((dirtyFlags & 0xf0L) != 0) {
            ImageBindingAdapters.srcResId(this.courseImage, courseImageRes);
            this.titleText.setText(name);
            ViewAdapter.isVisible(this.replayText, replayVisible);
            ViewAdapter.isVisible(this.liveLayout, contentTypeOne);
            this.teacherNameText.setText(teacherName);
            this.dateText.setText(curDateText);
            this.timeRangeText.setText(timeRange);
            ViewAdapter.isVisible(this.durationLayout, contentTypeTwo);
            this.durationText.setText(durationLabel);
        }
        // The description text takes its colour, text and visibility from three separate
        // observables, and each is applied only when its own bit, bit 6 or bit 7 is set.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.descriptionText.setTextColor(viewModelRankTextColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.descriptionText.setText(viewModelRankTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.isVisible(this.descriptionText, viewModelRankShowGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Only the second margin argument comes from the view model; the other two are passed
            // as null.
            MarginBindingAdapter.setMargin(this.rootLayout4, null, viewModelHorizontalMarginDpGet, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout4, viewModelItemClickCommand, false);
        }
    }

}
