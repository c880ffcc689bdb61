/*
 * Binds one course-content row of the course player list to a CourseContentItemViewModel. It fills
 * the title, duration, teacher, date and time texts, picks one status icon, shows or hides the
 * replay, sale, type and try-see views, and wires the row's margin and click command. setViewModel
 * and observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, recomputes only the values whose masks they hit, and writes the results to the
 * views. During that pass it sets extra high bits in its local copy to record which branch each
 * derived boolean took, and later steps test those bits instead of recomputing. Six observables
 * are tracked under local ids 0 to 5 and re-registered on each pass that reads them.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CourseContentItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.StringUtils3;
import unnamed.TimeFormatUtils;

public class ItemCoursePlayerContentBindingImpl extends ItemCoursePlayerContentBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression: the title and courselist_title_labels views
     * land in slots 11 and 12 of the bindings array, found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Duration text in slot 10; the private views below take slots 3 to 9 in the order they are
     * assigned in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView replayLabel;
    @NonNull
    private final android.widget.TextView saleLabel;
    @NonNull
    private final android.widget.LinearLayout typeLayout;
    @NonNull
    private final android.widget.TextView teacherText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.LinearLayout trySeeLayout;

    // dirty flag: bits 0-5 observed fields, 0x40 viewModel, 0x80 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's 13 views into one array, by binding tag or by the ids in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ItemCoursePlayerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCoursePlayerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (local ids 0 to 5) used by onFieldChange and
        // updateRegistration; slots 1, 2, 11 and 12 become the public view fields of the base
        // class.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The tags were only needed to locate views during mapping, so each bound view's tag is
        // cleared once its reference is stored.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.replayLabel = (android.widget.TextView) bindings[3];
        this.replayLabel.setTag(null);
        this.saleLabel = (android.widget.TextView) bindings[4];
        this.saleLabel.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[5];
        this.typeLayout.setTag(null);
        this.teacherText = (android.widget.TextView) bindings[6];
        this.teacherText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.trySeeLayout = (android.widget.LinearLayout) bindings[9];
        this.trySeeLayout.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a complete first pass, since no variable or observable has reported a change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80 alone; every mask in executeBindings includes 0x80,
        // so the next pass recomputes every value, re-registers every observable it reads and
        // rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change that has not been bound yet,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model rebinds all
            // views, even when it is the same object or null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 currentContentId, 1
        // the course detail field, 2 the course detail entity, 3 the content entity, 4
        // isCurrentPlaying, 5 courseContent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHorizontalMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVMCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelVMCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
            case 3 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelHorizontalMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHorizontalMarginDp, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; a change
        // reported for a single property id returns false and causes no rebind. The handlers below
        // follow the same rule, each with its own bit from 0x2 up to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelVMCourseDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailFieldGet(com.fenroto.core.entity.CourseDetailEntity ViewModelVMCourseDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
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
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass; a setViewModel during the pass sets 0x40 again and leads
        // to another pass.
        CourseContentItemViewModel viewModel = mViewModel;
        CourseContentTreeEntity content;
        String teacherName;
        String formattedCurDate;
        String timeRange;
        String durationText;
        String contentType;
        boolean hasContentType;
        boolean isLiveContent;
        Integer trySeeSec;
        boolean hasTrySeeSec;
        BindingCommand clickCommand;
        String contentName;
        Integer horizontalMarginDp;
        // 0xff covers every input bit; with none set all values keep their defaults, and because
        // every view write below is guarded by a mask, no view is touched.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc1 means the view model changed, everything was invalidated, or currentContentId
            // itself changed (bit 0x1).
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<Integer> horizontalMarginDpField;
                if (viewModel != null) {
                    // The value later passed as the row margin is read from currentContentId,
                    // observed as slot 0 so its changes set bit 0x1.
                    horizontalMarginDpField = viewModel.currentContentId;
                } else {
                    horizontalMarginDpField = null;
                }
                updateRegistration(0, horizontalMarginDpField);
                if (horizontalMarginDpField != null) {
                    horizontalMarginDp = horizontalMarginDpField.get();
                } else {
                    horizontalMarginDp = null;
                }
            } else {
                horizontalMarginDp = null;
            }
            // onClickCommand is a plain field, not an observable, so it is reread only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                clickCommand = viewModel.onClickCommand;
            } else {
                clickCommand = null;
            }
            // 0xfe is every input bit except currentContentId, the only input that no
            // content-derived value depends on.
            if ((dirtyFlags & 0xfeL) != 0L) {
                ObservableField<CourseContentTreeEntity> nameField;
                if (viewModel != null) {
                    nameField = viewModel.courseContent;
                } else {
                    nameField = null;
                }
                // courseContent is observed as slot 5 and the entity it holds as slot 3, so
                // replacing the entity, or the entity reporting a full change, both lead back
                // here.
                updateRegistration(5, nameField);
                if (nameField != null) {
                    content = nameField.get();
                } else {
                    content = null;
                }
                updateRegistration(3, content);
                // 0xe8 is the content inputs: the entity (0x8), courseContent (0x20), the view
                // model and a full invalidate; course detail or isPlaying changes leave these
                // texts untouched.
                long textFlags = dirtyFlags & 0xe8L;
                if (textFlags != 0L) {
                    String duration;
                    String curDate;
                    String beginTime;
                    String endTime;
                    if (content != null) {
                        duration = content.getDuration();
                        curDate = content.getCurDate();
                        contentName = content.getName();
                        beginTime = content.getBeginTime();
                        teacherName = content.getTeacherName();
                        endTime = content.getEndTime();
                    } else {
                        endTime = null;
                        beginTime = null;
                        teacherName = null;
                        duration = null;
                        curDate = null;
                        contentName = null;
                    }
                    // durationText is a fixed prefix plus the numeric duration passed through
                    // formatDateTime, timeRange is beginTime, a dash and endTime, and curDate goes
                    // through formatSlashDate.
                    long durationValue = StringUtils3.StringToLong(duration);
                    formattedCurDate = TimeFormatUtils.formatSlashDate(curDate);
                    String beginTimeDash = beginTime + "-";
                    String formattedDuration = TimeFormatUtils.formatDateTime(durationValue);
                    timeRange = beginTimeDash + endTime;
                    durationText = "\u65f6\u957f\uff1a" + formattedDuration;
                } else {
                    timeRange = null;
                    durationText = null;
                    teacherName = null;
                    formattedCurDate = null;
                    contentName = null;
                }
                // 0xf8 adds isPlaying (0x10) to the content bits, because the icon depends on the
                // content type as well as on the playing state.
                if ((dirtyFlags & 0xf8L) != 0L) {
                    if (content != null) {
                        contentType = content.getContentType();
                    } else {
                        contentType = null;
                    }
                    if (textFlags != 0L) {
                        // Bit 0x2000 records that a content type is present and 0x1000 that it is
                        // absent; 0x2000 later gates the check for type "1".
                        hasContentType = contentType != null;
                        if (textFlags != 0L) {
                            if (hasContentType) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                            } else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                            }
                        }
                    } else {
                        hasContentType = false;
                    }
                    if (contentType != null) {
                        // Content type "2" sends the icon down the isCurrentPlaying path; any
                        // other value, including null, uses the playStatus path.
                        isLiveContent = contentType.equals("2");
                    } else {
                        isLiveContent = false;
                    }
                    // 0x20000000 selects the isPlaying-based icon and 0x10000000 the
                    // playStatus-based one; exactly one of them is set whenever 0xf8 is hit, and
                    // neither otherwise.
                    if ((dirtyFlags & 0xf8L) != 0L) {
                        if (isLiveContent) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                } else {
                    contentType = null;
                    isLiveContent = false;
                    hasContentType = false;
                }
                // 0xee adds the course detail bits (0x2, 0x4) to the content bits, because the
                // sale label depends on both trySeeSec and the course detail.
                long trySeeFlags = dirtyFlags & 0xeeL;
                if (trySeeFlags != 0L) {
                    if (content != null) {
                        trySeeSec = content.getTrySeeSec();
                    } else {
                        trySeeSec = null;
                    }
                    hasTrySeeSec = trySeeSec != null;
                    if (trySeeFlags != 0L) {
                        // 0x200000 marks a non-null trySeeSec and gates the comparison with 1
                        // below.
                        if (hasTrySeeSec) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                } else {
                    trySeeSec = null;
                    hasTrySeeSec = false;
                }
            } else {
                contentName = null;
                timeRange = null;
                durationText = null;
                contentType = null;
                content = null;
                isLiveContent = false;
                hasContentType = false;
                teacherName = null;
                formattedCurDate = null;
                trySeeSec = null;
                hasTrySeeSec = false;
            }
        } else {
            horizontalMarginDp = null;
            contentName = null;
            timeRange = null;
            durationText = null;
            contentType = null;
            content = null;
            isLiveContent = false;
            hasContentType = false;
            teacherName = null;
            formattedCurDate = null;
            clickCommand = null;
            trySeeSec = null;
            hasTrySeeSec = false;
        }
        // safeUnbox turns a null Integer into 0, so only an actual trySeeSec of 1 passes; for
        // example, trySeeSec 30 gives false.
        boolean trySeeIsOne = (dirtyFlags & 0x200000L) != 0L && ViewDataBinding.safeUnbox(trySeeSec) == 1;
        boolean showLiveLayout;
        // The try-see layout is shown only for content type "2"; hasContentType is already false
        // when the type is null.
        if ((dirtyFlags & 0xe8L) != 0L && hasContentType) {
            showLiveLayout = isLiveContent;
        } else {
            showLiveLayout = false;
        }
        long playStatusFlags = dirtyFlags & 0x10000000L;
        Integer playStatus;
        boolean isLiving;
        // playStatus is read only on the playStatus icon path; a value of 2 sets 0x20000 (raw
        // resource aliving) and anything else, including null, sets 0x10000 (drawable liveout).
        if (playStatusFlags != 0L) {
            if (content != null) {
                playStatus = content.getPlayStatus();
            } else {
                playStatus = null;
            }
            isLiving = ViewDataBinding.safeUnbox(playStatus) == 2;
            if (playStatusFlags != 0L) {
                if (isLiving) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isLiving = false;
            playStatus = null;
        }
        // Type "1" is tested only when 0x2000 shows that a type was present.
        boolean isRecordedContent = ((dirtyFlags & 0x2000L) != 0L && contentType != null) ? contentType.equals("1") : false;
        long playingFlags = dirtyFlags & 0x20000000L;
        boolean isPlaying;
        if (playingFlags != 0L) {
            ObservableBoolean isPlayingField;
            // isCurrentPlaying is re-registered as slot 4 only on passes that take the type "2"
            // icon path.
            if (viewModel != null) {
                isPlayingField = viewModel.isCurrentPlaying;
            } else {
                isPlayingField = null;
            }
            updateRegistration(4, isPlayingField);
            if (isPlayingField != null) {
                isPlaying = isPlayingField.get();
            } else {
                isPlaying = false;
            }
            if (playingFlags != 0L) {
                // 0x800 when isPlaying is true (drawable cl2), 0x400 when it is false (drawable
                // cl1).
                if (isPlaying) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            isPlaying = false;
        }
        long recordedFlags = dirtyFlags & 0xe8L;
        // isRecordedContent ends up true only for a present type equal to "1"; 0x8000 then enables
        // the play status 3 check below.
        if (recordedFlags != 0L) {
            if (!hasContentType) {
                isRecordedContent = false;
            }
            if (recordedFlags != 0L) {
                if (isRecordedContent) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isRecordedContent = false;
        }
        long trySeeCheckFlags = dirtyFlags & 0xeeL;
        // trySeeIsOne needs both the 0xee mask and a non-null trySeeSec; 0x200 then enables the
        // course detail lookup.
        if (trySeeCheckFlags != 0L) {
            if (!hasTrySeeSec) {
                trySeeIsOne = false;
            }
            if (trySeeCheckFlags != 0L) {
                if (trySeeIsOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            trySeeIsOne = false;
        }
        int playingIconRes;
        if ((dirtyFlags & 0x400L) != 0L) {
            playingIconRes = R.drawable.cl1;
        } else {
            playingIconRes = 0;
        }
        // Each resource takes its value only if its marker bit was set, otherwise 0; the blocks
        // below merge them into a single icon.
        int liveStatusRes = (dirtyFlags & 0x10000L) != 0L ? R.drawable.liveout : 0;
        // Reads the play status from content again; the earlier playStatus is used only when
        // content is null, and safeUnbox then gives 0, so the result is false.
        boolean replayFinished = (dirtyFlags & 0x8000L) != 0L
                && ViewDataBinding.safeUnbox(content != null ? content.getPlayStatus() : playStatus) == 3;
        int playingRes = (dirtyFlags & 0x800L) != 0L ? R.drawable.cl2 : 0;
        int livingRes = (dirtyFlags & 0x20000L) != 0L ? R.raw.aliving : 0;
        boolean hasReplayCanWatch;
        boolean showSaleLabel;
        // Course detail is consulted only for rows whose trySeeSec is 1: its field is observed as
        // slot 1 and the entity as slot 2, and an onSale of "4" hides the sale label.
        if ((dirtyFlags & 0x200L) != 0L) {
            CoursePlayerViewModel playerViewModel;
            if (viewModel != null) {
                playerViewModel = viewModel.getVM();
            } else {
                playerViewModel = null;
            }
            ObservableField<CourseDetailEntity> courseDetailField;
            if (playerViewModel != null) {
                courseDetailField = playerViewModel.courseDetail;
            } else {
                courseDetailField = null;
            }
            updateRegistration(1, courseDetailField);
            CourseDetailEntity courseDetail;
            if (courseDetailField != null) {
                courseDetail = courseDetailField.get();
            } else {
                courseDetail = null;
            }
            updateRegistration(2, courseDetail);
            String onSale;
            if (courseDetail != null) {
                onSale = courseDetail.getOnSale();
            } else {
                onSale = null;
            }
            boolean offSale = onSale != null ? onSale.equals("4") : false;
            hasReplayCanWatch = true;
            showSaleLabel = !offSale;
        } else {
            hasReplayCanWatch = true;
            showSaleLabel = false;
        }
        // Without the 0xee mask, or with trySeeSec other than 1, the sale label is hidden; for
        // example trySeeSec 1 with onSale "1" shows it, and with onSale "4" hides it.
        if ((dirtyFlags & 0xeeL) == 0L || !trySeeIsOne) {
            showSaleLabel = false;
        }
        // playing icon follows viewModel.isPlaying
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // cl1 is already chosen for the false case, so only a true value needs the swap to
            // cl2.
            if (isPlaying) {
                playingIconRes = playingRes;
            }
        } else {
            playingIconRes = 0;
        }
        // The replay label chain narrows step by step: recorded type "1", then play status 3
        // (0x8000000), then a non-null play token (0x2000000), then a non-null replayCanWatch
        // (0x800000), and finally that value equal to "1".
        long replayFlags = dirtyFlags & 0xe8L;
        if (replayFlags != 0L) {
            if (!isRecordedContent) {
                replayFinished = false;
            }
            if (replayFlags != 0L) {
                if (replayFinished) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            replayFinished = false;
        }
        // live status icon follows playStatus (2 = living)
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // liveout is already chosen for the non-living case, so only status 2 needs the swap
            // to aliving.
            if (isLiving) {
                liveStatusRes = livingRes;
            }
        } else {
            liveStatusRes = 0;
        }
        // Type "2" rows take the isPlaying icon and all others the playStatus icon; for example,
        // type "2" with isPlaying true gives cl2, and type "1" with playStatus 2 gives aliving.
        int iconRes = (dirtyFlags & 0xf8L) != 0L ? (!isLiveContent ? liveStatusRes : playingIconRes) : 0;
        boolean hasPlayToken = (dirtyFlags & 0x8000000L) != 0L
                && (content != null ? content.getPlayToken() : null) != null;
        long playTokenFlags = dirtyFlags & 0xe8L;
        if (playTokenFlags != 0L) {
            if (!replayFinished) {
                hasPlayToken = false;
            }
            if (playTokenFlags != 0L) {
                dirtyFlags |= hasPlayToken ? 0x2000000L : 0x1000000L;
            }
        } else {
            hasPlayToken = false;
        }
        String replayCanWatch;
        // Bit 0x2000000 means a play token exists; without it replayCanWatch stays null and the
        // label cannot show.
        if ((0x2000000L & dirtyFlags) != 0L) {
            if (content != null) {
                replayCanWatch = content.getReplayCanWatch();
            } else {
                replayCanWatch = null;
            }
            if (replayCanWatch == null) {
                hasReplayCanWatch = false;
            }
        } else {
            hasReplayCanWatch = false;
            replayCanWatch = null;
        }
        long replayCanWatchFlags = dirtyFlags & 0xe8L;
        if (replayCanWatchFlags != 0L) {
            if (!hasPlayToken) {
                hasReplayCanWatch = false;
            }
            if (replayCanWatchFlags != 0L) {
                dirtyFlags |= hasReplayCanWatch ? 0x800000L : 0x400000L;
            }
        } else {
            hasReplayCanWatch = false;
        }
        boolean showReplayLabel;
        if ((0x800000L & dirtyFlags) != 0L) {
            if (content != null) {
                replayCanWatch = content.getReplayCanWatch();
            }
            if (replayCanWatch != null) {
                showReplayLabel = replayCanWatch.equals("1");
            } else {
                showReplayLabel = false;
            }
        } else {
            showReplayLabel = false;
        }
        long bindTextFlags = dirtyFlags & 0xe8L;
        // Final gate: the text mask must be hit and hasReplayCanWatch true, and the equals check
        // above already hides the label for any value other than "1".
        if (bindTextFlags == 0L || !hasReplayCanWatch) {
            showReplayLabel = false;
        }
        // The icon is written whenever content or isPlaying inputs change; for example, a change
        // of isCurrentPlaying alone (0x10) updates only this image.
        if ((dirtyFlags & 0xf8L) != 0L) {
            ImageBindingAdapters.srcResId(this.imageView, iconRes);
        }
        // All text views and the replay, type and try-see visibilities share the 0xe8 mask and are
        // written together.
        if (bindTextFlags != 0L) {
            this.textView.setText(contentName);
            this.mboundView10.setText(durationText);
            ViewAdapter.isVisible(this.replayLabel, showReplayLabel);
            ViewAdapter.isVisible(this.typeLayout, isRecordedContent);
            this.teacherText.setText(teacherName);
            this.dateText.setText(formattedCurDate);
            this.timeText.setText(timeRange);
            ViewAdapter.isVisible(this.trySeeLayout, showLiveLayout);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            // currentContentId's value goes into setMargin's second value slot with null in the
            // others; it is null when the field or the view model is null.
            MarginBindingAdapter.setMargin(this.mboundView0, null, horizontalMarginDp, null);
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            // Rebinds the click command only when the view model is replaced or everything is
            // invalidated; a null view model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        if ((dirtyFlags & 0xeeL) != 0L) {
            // Sale label visibility is rewritten whenever content or course detail inputs change.
            ViewAdapter.isVisible(this.saleLabel, showSaleLabel);
        }
    }
}
