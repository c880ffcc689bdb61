/*
 * Binds the student information form layout to a StudentInfoViewModel in both directions. Each
 * observable the view model exposes is registered under a local slot, 0 to 22. A change in a slot
 * sets that slot's bit in mDirtyFlags and requests a rebind; executeBindings later takes those
 * bits and rewrites only the views that depend on them. Bit 23 marks a newly set view model and
 * bit 24 a full refresh, and either one rereads every slot. Six InverseBindingListener fields copy
 * text typed into the edit fields back into the view model's string fields. The view model's click
 * commands are attached to the option rows and the submit button.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.ImageBindingAdapters;
import unnamed.BR;

/**
 * Keeps one final reference for each bound view, filled from the bindings array in the private
 * constructor. Each mboundViewN is the view found in slot N of that array. The toolbar in slot 35
 * is handed to the parent class rather than kept here.
 */
public class ActivityStudentInfoBindingImpl extends ActivityStudentInfoBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings must locate by id rather than by binding tag, each paired
     * with the slot it fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 35, the last of the 36 slots requested in the public constructor.
        // Slots 0 to 34 hold the tagged views that the fields below keep.
        sViewsWithIds.put(R.id.toolbar, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit field for viewModel.realName. executeBindings writes it when bit 16, 23 or 24 is set,
     * and mboundView1androidTextAttrChanged reads it back.
     */
    @NonNull
    private final com.fenroto.core.view.ClearEditText mboundView1;
    /**
     * Shows the checked or unchecked image for viewModel.isDegreeBachelor, which is registered in
     * slot 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Row whose click runs selectDegreeMasterCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Image for viewModel.isDegreeMaster, registered in slot 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Row whose click runs selectCrossMajorYesCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Image for viewModel.isCrossMajorYes, registered in slot 20.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Row whose click runs selectCrossMajorNoCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Image for viewModel.isCrossMajorNo, registered in slot 12.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Row whose click runs selectExamPhaseFirstCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Image for viewModel.isExamPhaseFirst, registered in slot 22.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Row whose click runs selectExamPhaseSecondCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Edit field for viewModel.phone, which is registered in slot 7 and read back by
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.fenroto.core.view.ClearEditText mboundView2;
    /**
     * Image for viewModel.isExamPhaseSecond, registered in slot 15.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Edit field for viewModel.undergradSchool, which is registered in slot 2.
     */
    @NonNull
    private final com.fenroto.core.view.ClearEditText mboundView21;
    /**
     * Edit field for viewModel.undergradMajor, which is registered in slot 11.
     */
    @NonNull
    private final com.fenroto.core.view.ClearEditText mboundView22;
    /**
     * Edit field for viewModel.targetSchoolName, which is registered in slot 10.
     */
    @NonNull
    private final com.fenroto.core.view.ClearEditText mboundView23;
    /**
     * Image whose click runs pickSchoolCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * Row whose click runs pickMajorCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Shows viewModel.majorDisplay from slot 5. Its text colour comes from hasMajorName in slot
     * 21.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Row whose click runs pickResearchCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Shows viewModel.researchDisplay from slot 3. Its text colour comes from hasResearchName in
     * slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Row whose click runs selectAcceptOtherYesCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Row whose click runs selectYearCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Image for viewModel.isAcceptOtherYes, registered in slot 17.
     */
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Row whose click runs selectAcceptOtherNoCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Image for viewModel.isAcceptOtherNo, registered in slot 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView32;
    /**
     * Plain EditText for viewModel.remark, which is registered in slot 19.
     */
    @NonNull
    private final android.widget.EditText mboundView33;
    /**
     * Submit view. Its background, clickable and enabled states follow submitEnabled from slot 13,
     * and its click runs submitCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Shows viewModel.examYearDisplay from slot 9. Its text colour comes from hasExamYear in slot
     * 14.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row whose click runs selectStudyFullTimeCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Image for viewModel.isStudyFullTime, registered in slot 18.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Row whose click runs selectStudyPartTimeCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Image for viewModel.isStudyPartTime, registered in slot 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Row whose click runs selectDegreeBachelorCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Runs after each text change in mboundView1, but only once a full refresh (bit 24) has
     * installed it as a text watcher. It copies the current text into viewModel.realName. The slot
     * 16 registration can then mark bit 16 dirty, and the next pass writes the text back to the
     * same field. mViewModel is read at call time, so the listener follows whatever view model is
     * bound at that moment.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.realName
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName = viewModel.realName;
                // viewModel.realName != null
                boolean viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                // realName is a plain field that may hold null; in that case the typed text is
                // discarded as well.
                if (viewModelRealNameJavaLangObjectNull) {
                    // The cast is a no-op on a String; the empty-field case arrives as whatever
                    // getTextString returns for empty text.
                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the realName listener, for mboundView2 and viewModel.phone; a stored value
     * reaches the view again through slot 7 and bit 7.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits made while no view model is bound are dropped, just as for the other fields.
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView21 into viewModel.undergradSchool; the change returns through
     * slot 2 and bit 2.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.undergradSchool.get()
            //         is viewModel.undergradSchool.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.undergradSchool
                androidx.databinding.ObservableField<java.lang.String> viewModelUndergradSchool = viewModel.undergradSchool;
                // viewModel.undergradSchool != null
                boolean viewModelUndergradSchoolJavaLangObjectNull = (viewModelUndergradSchool) != (null);
                if (viewModelUndergradSchoolJavaLangObjectNull) {
                    viewModelUndergradSchool.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView22 into viewModel.undergradMajor; the change returns through
     * slot 11 and bit 11.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.undergradMajor.get()
            //         is viewModel.undergradMajor.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.undergradMajor
                androidx.databinding.ObservableField<java.lang.String> viewModelUndergradMajor = viewModel.undergradMajor;
                // viewModel.undergradMajor != null
                boolean viewModelUndergradMajorJavaLangObjectNull = (viewModelUndergradMajor) != (null);
                if (viewModelUndergradMajorJavaLangObjectNull) {
                    viewModelUndergradMajor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView23 into viewModel.targetSchoolName; the change returns through
     * slot 10 and bit 10.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.targetSchoolName.get()
            //         is viewModel.targetSchoolName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.targetSchoolName
                androidx.databinding.ObservableField<java.lang.String> viewModelTargetSchoolName = viewModel.targetSchoolName;
                // viewModel.targetSchoolName != null
                boolean viewModelTargetSchoolNameJavaLangObjectNull = (viewModelTargetSchoolName) != (null);
                if (viewModelTargetSchoolNameJavaLangObjectNull) {
                    viewModelTargetSchoolName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the plain EditText mboundView33 into viewModel.remark; the change returns
     * through slot 19 and bit 19.
     */
    private InverseBindingListener mboundView33androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView33);
            // localize variables for thread safety
            // viewModel
            StudentInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.remark
                androidx.databinding.ObservableField<java.lang.String> viewModelRemark = viewModel.remark;
                // viewModel.remark != null
                boolean viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for an inflated root view. mapBindings walks the hierarchy and fills a 36-slot
     * array: slots 0 to 34 from tagged views and slot 35 from the toolbar id. The private
     * constructor then unpacks that array.
     */
    public ActivityStudentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds must be set before this runs; the static block guarantees
        // that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityStudentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 here is the number of local observable slots, matching ids 0 to 22 in
        // updateRegistration and onFieldChange. Adding a slot means raising this count and
        // widening the dirty masks. The Toolbar cast throws if slot 35 holds another view type.
        super(bindingComponent, root, 23
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            );
        // Each slot is cast to the type its field declares, so a layout change that swaps a view
        // type fails here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is stored in its field; the same step repeats for every
        // slot from 0 to 34.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenroto.core.view.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.fenroto.core.view.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.fenroto.core.view.ClearEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.fenroto.core.view.ClearEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.fenroto.core.view.ClearEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.EditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding, after every view field is assigned.
        setRootTag(root);
        // Sets the pending flags to bit 24 alone and queues a pass. The first executeBindings
        // therefore reads every slot, attaches all commands and installs the six text watchers.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with bit 24 instead of ORing it in. This loses no work, because
     * bit 24 is part of every group mask in executeBindings and so still refreshes every view. It
     * also reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that executeBindings and the slot handlers
                // use, so no bit set concurrently is lost between the read and the clear.
                mDirtyFlags = 0x1000000L;
        }
        // The rebind is requested outside the lock; the views change later in executeBindings, not
        // here.
        requestRebind();
    }

    /**
     * Reports true while any bit, including bit 23 or 24, is waiting. executeBindings resets
     * mDirtyFlags to zero under the same lock, after which this returns false until the next
     * change.
     */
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
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted; any other id leaves the
     * binding untouched and returns false. A value of the wrong class fails the cast with a
     * ClassCastException, while null is accepted and unbinds the form.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.studentinfo.StudentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned before the lock is taken, then bit 23 is ORed in. Bit 23 lies in
     * every group mask, so the next pass rereads all fields of the new model and moves each slot's
     * registration to the new observables. It also reattaches every click command.
     */
    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.studentinfo.StudentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any slot bits or a pending full refresh already queued.
            mDirtyFlags |= 0x800000L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, and each case casts to the type that
     * executeBindings registers in that slot. Returning true makes the library schedule a rebind,
     * and ids outside 0 to 22 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case order here must match the slot numbers used in executeBindings, or a change
        // would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDegreeType1Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptOtherSeniorsNoChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUndergradSchoolField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResearchDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResearchSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTargetMajorDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDegreeType2Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStudyStatus2Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelExamYearDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTargetSchoolNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUndergradMajorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCrossMajorNoChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSubmitEnableField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelExamYearSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelExamPhase2Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelRealNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelAcceptOtherSeniorsYesChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelStudyStatus1Checked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelRemarkField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCrossMajorYesChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelTargetMajorSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelExamPhase1Checked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot id never marks anything dirty.
        return false;
    }
    /**
     * Each handler below acts only on a whole-object change (BR._all), which is what an
     * observable's own set() reports, and ignores other field ids. Slot 0 is registered to
     * viewModel.isDegreeBachelor and maps to bit 0 (0x1).
     */
    private boolean onChangeViewModelDegreeType1Checked(androidx.databinding.ObservableBoolean ViewModelDegreeType1Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.isAcceptOtherNo, maps to bit 1 (0x2).
     */
    private boolean onChangeViewModelAcceptOtherSeniorsNoChecked(androidx.databinding.ObservableBoolean ViewModelAcceptOtherSeniorsNoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.undergradSchool, maps to bit 2 (0x4).
     */
    private boolean onChangeViewModelUndergradSchoolField(androidx.databinding.ObservableField<java.lang.String> ViewModelUndergradSchoolField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.researchDisplay, maps to bit 3 (0x8).
     */
    private boolean onChangeViewModelResearchDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelResearchDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.hasResearchName, maps to bit 4 (0x10).
     */
    private boolean onChangeViewModelResearchSelected(androidx.databinding.ObservableBoolean ViewModelResearchSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.majorDisplay, maps to bit 5 (0x20).
     */
    private boolean onChangeViewModelTargetMajorDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetMajorDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.isDegreeMaster, maps to bit 6 (0x40).
     */
    private boolean onChangeViewModelDegreeType2Checked(androidx.databinding.ObservableBoolean ViewModelDegreeType2Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.phone, maps to bit 7 (0x80).
     */
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.isStudyPartTime, maps to bit 8 (0x100).
     */
    private boolean onChangeViewModelStudyStatus2Checked(androidx.databinding.ObservableBoolean ViewModelStudyStatus2Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.examYearDisplay, maps to bit 9 (0x200).
     */
    private boolean onChangeViewModelExamYearDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelExamYearDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.targetSchoolName, maps to bit 10 (0x400).
     */
    private boolean onChangeViewModelTargetSchoolNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetSchoolNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, viewModel.undergradMajor, maps to bit 11 (0x800).
     */
    private boolean onChangeViewModelUndergradMajorField(androidx.databinding.ObservableField<java.lang.String> ViewModelUndergradMajorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, viewModel.isCrossMajorNo, maps to bit 12 (0x1000).
     */
    private boolean onChangeViewModelCrossMajorNoChecked(androidx.databinding.ObservableBoolean ViewModelCrossMajorNoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, viewModel.submitEnabled, maps to bit 13 (0x2000).
     */
    private boolean onChangeViewModelSubmitEnableField(androidx.databinding.ObservableBoolean ViewModelSubmitEnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, viewModel.hasExamYear, maps to bit 14 (0x4000).
     */
    private boolean onChangeViewModelExamYearSelected(androidx.databinding.ObservableBoolean ViewModelExamYearSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, viewModel.isExamPhaseSecond, maps to bit 15 (0x8000).
     */
    private boolean onChangeViewModelExamPhase2Checked(androidx.databinding.ObservableBoolean ViewModelExamPhase2Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, viewModel.realName, maps to bit 16 (0x10000).
     */
    private boolean onChangeViewModelRealNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelRealNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, viewModel.isAcceptOtherYes, maps to bit 17 (0x20000).
     */
    private boolean onChangeViewModelAcceptOtherSeniorsYesChecked(androidx.databinding.ObservableBoolean ViewModelAcceptOtherSeniorsYesChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, viewModel.isStudyFullTime, maps to bit 18 (0x40000).
     */
    private boolean onChangeViewModelStudyStatus1Checked(androidx.databinding.ObservableBoolean ViewModelStudyStatus1Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, viewModel.remark, maps to bit 19 (0x80000).
     */
    private boolean onChangeViewModelRemarkField(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, viewModel.isCrossMajorYes, maps to bit 20 (0x100000).
     */
    private boolean onChangeViewModelCrossMajorYesChecked(androidx.databinding.ObservableBoolean ViewModelCrossMajorYesChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, viewModel.hasMajorName, maps to bit 21 (0x200000).
     */
    private boolean onChangeViewModelTargetMajorSelected(androidx.databinding.ObservableBoolean ViewModelTargetMajorSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, viewModel.isExamPhaseFirst, maps to bit 22 (0x400000), the highest slot bit below
     * bit 23 for the view model.
     */
    private boolean onChangeViewModelExamPhase1Checked(androidx.databinding.ObservableBoolean ViewModelExamPhase1Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First, each slot block reads its observable when its own bit, bit 23
     * or bit 24 is set, and re-registers it; a boolean block also ORs a true or false result bit,
     * between 25 and 52, into the local dirtyFlags. Next, the checked and unchecked image ids are
     * chosen from those result bits. Last, each view is written only when its mask matches. The
     * result bits live only in this local copy and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives while the views are
        // being written sets a fresh bit in mDirtyFlags and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StudentInfoViewModel viewModel = mViewModel;
        // Every local below gets a value on every path, because each skipped block assigns a
        // default in its else branch.
        boolean viewModelAcceptOtherSeniorsNoCheckedGet;
        boolean viewModelDegreeType1CheckedGet;
        boolean viewModelDegreeType2CheckedGet;
        boolean viewModelStudyStatus2CheckedGet;
        boolean viewModelCrossMajorNoCheckedGet;
        boolean viewModelAcceptOtherSeniorsYesCheckedGet;
        boolean viewModelStudyStatus1CheckedGet;
        boolean viewModelCrossMajorYesCheckedGet;
        boolean viewModelExamPhase1CheckedGet;
        boolean viewModelExamPhase2CheckedGet;
        boolean viewModelSubmitEnableFieldGet;
        BindingCommand viewModelResearchCommand;
        BindingCommand viewModelAcceptOtherSeniorsNoCommand;
        String viewModelResearchDisplayGet;
        String viewModelUndergradMajorGet;
        String viewModelExamYearDisplayGet;
        Drawable viewModelSubmitEnableFieldBackground;
        String viewModelRealNameGet;
        BindingCommand viewModelSubmitCommand;
        BindingCommand viewModelStudyStatus1Command;
        BindingCommand viewModelExamPhase2Command;
        BindingCommand viewModelAcceptOtherSeniorsYesCommand;
        BindingCommand viewModelDegreeType2Command;
        BindingCommand viewModelCrossMajorYesCommand;
        BindingCommand viewModelCrossMajorNoCommand;
        BindingCommand viewModelTargetSchoolIconCommand;
        BindingCommand viewModelExamPhase1Command;
        int viewModelExamYearSelectedColor;
        String viewModelRemarkGet;
        int viewModelTargetMajorSelectedColor;
        BindingCommand viewModelTargetMajorCommand;
        BindingCommand viewModelDegreeType1Command;
        int viewModelResearchSelectedColor;
        String viewModelUndergradSchoolGet;
        String viewModelTargetSchoolNameGet;
        BindingCommand viewModelStudyStatus2Command;
        String viewModelTargetMajorDisplayGet;
        String viewModelPhoneGet;
        BindingCommand viewModelExamYearCommand;

        // 0x1ffffffL covers bits 0 to 24, that is every slot plus the new-model and full-refresh
        // bits. If none is set, the final else assigns defaults and no view write below fires,
        // since every write mask lies inside this range.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // 0x1800001 means slot 0 changed, a new view model was set, or a full refresh was
            // asked for. Each slot block below uses the same three-part test with its own slot
            // bit.
            long degreeType1Flags = dirtyFlags & 0x1800001L;
            if (degreeType1Flags != 0) {
                ObservableBoolean viewModelDegreeType1Checked = null;
                if (viewModel != null) {
                    // Only the reference is taken here; the value is read after registration so
                    // that a later change to this observable is not missed.
                    viewModelDegreeType1Checked = viewModel.isDegreeBachelor;
                }
                // Registering slot 0 with the current observable, or with null when there is none,
                // keeps onFieldChange's slot numbering in step with this block. After a new view
                // model is set, the listener moves from the old model's observable to the new one.
                updateRegistration(0, viewModelDegreeType1Checked);
                if (viewModelDegreeType1Checked != null) {
                    viewModelDegreeType1CheckedGet = viewModelDegreeType1Checked.get();
                } else {
                    // A missing view model or observable counts as unchecked.
                    viewModelDegreeType1CheckedGet = false;
                }
                if (degreeType1Flags != 0) {
                    // Records the result as bit 44 when true or bit 43 when false. The true bit
                    // feeds the checked-image test further down and the false bit the
                    // unchecked-image test.
                    dirtyFlags |= viewModelDegreeType1CheckedGet ? 17592186044416L : 8796093022208L;
                }
            } else {
                viewModelDegreeType1CheckedGet = false;
            }
            // Commands are read only when the model itself is new or fully refreshed (bit 23 or
            // 24), not on any slot change. So a command object replaced inside an existing view
            // model is not seen until setViewModel or invalidateAll. The click writes use the same
            // mask.
            if ((dirtyFlags & 0x1800000L) != 0 && viewModel != null) {
                viewModelDegreeType1Command = viewModel.selectDegreeBachelorCommand;
                viewModelDegreeType2Command = viewModel.selectDegreeMasterCommand;
                viewModelExamPhase1Command = viewModel.selectExamPhaseFirstCommand;
                viewModelExamPhase2Command = viewModel.selectExamPhaseSecondCommand;
                viewModelAcceptOtherSeniorsYesCommand = viewModel.selectAcceptOtherYesCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelStudyStatus1Command = viewModel.selectStudyFullTimeCommand;
                viewModelResearchCommand = viewModel.pickResearchCommand;
                viewModelCrossMajorNoCommand = viewModel.selectCrossMajorNoCommand;
                viewModelTargetSchoolIconCommand = viewModel.pickSchoolCommand;
                viewModelCrossMajorYesCommand = viewModel.selectCrossMajorYesCommand;
                viewModelTargetMajorCommand = viewModel.pickMajorCommand;
                viewModelExamYearCommand = viewModel.selectYearCommand;
                viewModelAcceptOtherSeniorsNoCommand = viewModel.selectAcceptOtherNoCommand;
                viewModelStudyStatus2Command = viewModel.selectStudyPartTimeCommand;
            } else {
                viewModelTargetMajorCommand = null;
                viewModelStudyStatus2Command = null;
                viewModelCrossMajorYesCommand = null;
                viewModelDegreeType1Command = null;
                viewModelExamPhase2Command = null;
                viewModelAcceptOtherSeniorsYesCommand = null;
                viewModelSubmitCommand = null;
                viewModelStudyStatus1Command = null;
                viewModelResearchCommand = null;
                viewModelCrossMajorNoCommand = null;
                viewModelDegreeType2Command = null;
                viewModelTargetSchoolIconCommand = null;
                viewModelExamPhase1Command = null;
                viewModelExamYearCommand = null;
                viewModelAcceptOtherSeniorsNoCommand = null;
            }
            // Slot 1, isAcceptOtherNo: the result goes into bit 30 when true or bit 29 when false.
            long acceptOtherSeniorsNoFlags = dirtyFlags & 0x1800002L;
            if (acceptOtherSeniorsNoFlags != 0) {
                ObservableBoolean viewModelAcceptOtherSeniorsNoChecked = null;
                if (viewModel != null) {
                    viewModelAcceptOtherSeniorsNoChecked = viewModel.isAcceptOtherNo;
                }
                updateRegistration(1, viewModelAcceptOtherSeniorsNoChecked);
                if (viewModelAcceptOtherSeniorsNoChecked != null) {
                    viewModelAcceptOtherSeniorsNoCheckedGet = viewModelAcceptOtherSeniorsNoChecked.get();
                } else {
                    viewModelAcceptOtherSeniorsNoCheckedGet = false;
                }
                if (acceptOtherSeniorsNoFlags != 0) {
                    dirtyFlags |= viewModelAcceptOtherSeniorsNoCheckedGet ? 1073741824L : 536870912L;
                }
            } else {
                viewModelAcceptOtherSeniorsNoCheckedGet = false;
            }
            // Slot 2, undergradSchool: the string is passed on unchanged, and null stands in when
            // the model or field is missing.
            if ((dirtyFlags & 0x1800004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUndergradSchool = null;
                if (viewModel != null) {
                    viewModelUndergradSchool = viewModel.undergradSchool;
                }
                // A null registration drops any listener slot 2 held on an earlier model.
                updateRegistration(2, viewModelUndergradSchool);
                if (viewModelUndergradSchool != null) {
                    viewModelUndergradSchoolGet = viewModelUndergradSchool.get();
                } else {
                    viewModelUndergradSchoolGet = null;
                }
            } else {
                viewModelUndergradSchoolGet = null;
            }
            // Slot 3, researchDisplay, handled like the other string slots.
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<String> viewModelResearchDisplay = null;
                if (viewModel != null) {
                    viewModelResearchDisplay = viewModel.researchDisplay;
                }
                updateRegistration(3, viewModelResearchDisplay);
                if (viewModelResearchDisplay != null) {
                    viewModelResearchDisplayGet = viewModelResearchDisplay.get();
                } else {
                    viewModelResearchDisplayGet = null;
                }
            } else {
                viewModelResearchDisplayGet = null;
            }
            // Slot 4, hasResearchName, decides both a result bit and the text colour of
            // mboundView28.
            long researchSelectedFlags = dirtyFlags & 0x1800010L;
            if (researchSelectedFlags != 0) {
                ObservableBoolean viewModelResearchSelected = null;
                if (viewModel != null) {
                    viewModelResearchSelected = viewModel.hasResearchName;
                }
                updateRegistration(4, viewModelResearchSelected);
                boolean viewModelResearchSelectedGet;
                if (viewModelResearchSelected != null) {
                    viewModelResearchSelectedGet = viewModelResearchSelected.get();
                } else {
                    viewModelResearchSelectedGet = false;
                }
                if (researchSelectedFlags != 0) {
                    // Bit 40 for true, bit 39 for false.
                    dirtyFlags |= viewModelResearchSelectedGet ? 1099511627776L : 549755813888L;
                }
                // read viewModel.hasResearchName.get() ? @color/trial_lesson_idle : @color/liveend
                viewModelResearchSelectedColor = ViewDataBinding.getColorFromResource(mboundView28, viewModelResearchSelectedGet ? R.color.trial_lesson_idle : R.color.liveend);
            } else {
                // This 0 is never applied, because the setTextColor call for mboundView28 uses the
                // same mask, 0x1800010.
                viewModelResearchSelectedColor = 0;
            }
            // Slot 5, majorDisplay, is the text shown in mboundView26.
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<String> viewModelTargetMajorDisplay = null;
                if (viewModel != null) {
                    viewModelTargetMajorDisplay = viewModel.majorDisplay;
                }
                updateRegistration(5, viewModelTargetMajorDisplay);
                if (viewModelTargetMajorDisplay != null) {
                    viewModelTargetMajorDisplayGet = viewModelTargetMajorDisplay.get();
                } else {
                    viewModelTargetMajorDisplayGet = null;
                }
            } else {
                viewModelTargetMajorDisplayGet = null;
            }
            // Slot 6, isDegreeMaster: the result goes into bit 42 when true or bit 41 when false.
            long degreeType2Flags = dirtyFlags & 0x1800040L;
            if (degreeType2Flags != 0) {
                ObservableBoolean viewModelDegreeType2Checked = null;
                if (viewModel != null) {
                    viewModelDegreeType2Checked = viewModel.isDegreeMaster;
                }
                updateRegistration(6, viewModelDegreeType2Checked);
                if (viewModelDegreeType2Checked != null) {
                    viewModelDegreeType2CheckedGet = viewModelDegreeType2Checked.get();
                } else {
                    viewModelDegreeType2CheckedGet = false;
                }
                if (degreeType2Flags != 0) {
                    dirtyFlags |= viewModelDegreeType2CheckedGet ? 4398046511104L : 2199023255552L;
                }
            } else {
                viewModelDegreeType2CheckedGet = false;
            }
            // Slot 7, phone, the text of mboundView2.
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(7, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }
            // Slot 8, isStudyPartTime: the result goes into bit 50 when true or bit 49 when false.
            long studyStatus2Flags = dirtyFlags & 0x1800100L;
            if (studyStatus2Flags != 0) {
                ObservableBoolean viewModelStudyStatus2Checked = null;
                if (viewModel != null) {
                    viewModelStudyStatus2Checked = viewModel.isStudyPartTime;
                }
                updateRegistration(8, viewModelStudyStatus2Checked);
                if (viewModelStudyStatus2Checked != null) {
                    viewModelStudyStatus2CheckedGet = viewModelStudyStatus2Checked.get();
                } else {
                    viewModelStudyStatus2CheckedGet = false;
                }
                if (studyStatus2Flags != 0) {
                    dirtyFlags |= viewModelStudyStatus2CheckedGet ? 1125899906842624L : 562949953421312L;
                }
            } else {
                viewModelStudyStatus2CheckedGet = false;
            }
            // Slot 9, examYearDisplay, the text of mboundView4.
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<String> viewModelExamYearDisplay = null;
                if (viewModel != null) {
                    viewModelExamYearDisplay = viewModel.examYearDisplay;
                }
                updateRegistration(9, viewModelExamYearDisplay);
                if (viewModelExamYearDisplay != null) {
                    viewModelExamYearDisplayGet = viewModelExamYearDisplay.get();
                } else {
                    viewModelExamYearDisplayGet = null;
                }
            } else {
                viewModelExamYearDisplayGet = null;
            }
            // Slot 10, targetSchoolName, the text of mboundView23.
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<String> viewModelTargetSchoolName = null;
                if (viewModel != null) {
                    viewModelTargetSchoolName = viewModel.targetSchoolName;
                }
                updateRegistration(10, viewModelTargetSchoolName);
                if (viewModelTargetSchoolName != null) {
                    viewModelTargetSchoolNameGet = viewModelTargetSchoolName.get();
                } else {
                    viewModelTargetSchoolNameGet = null;
                }
            } else {
                viewModelTargetSchoolNameGet = null;
            }
            // Slot 11, undergradMajor, the text of mboundView22.
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<String> viewModelUndergradMajor = null;
                if (viewModel != null) {
                    viewModelUndergradMajor = viewModel.undergradMajor;
                }
                updateRegistration(11, viewModelUndergradMajor);
                if (viewModelUndergradMajor != null) {
                    viewModelUndergradMajorGet = viewModelUndergradMajor.get();
                } else {
                    viewModelUndergradMajorGet = null;
                }
            } else {
                viewModelUndergradMajorGet = null;
            }
            // Slot 12, isCrossMajorNo: the result goes into bit 34 when true or bit 33 when false.
            long crossMajorNoFlags = dirtyFlags & 0x1801000L;
            if (crossMajorNoFlags != 0) {
                ObservableBoolean viewModelCrossMajorNoChecked = null;
                if (viewModel != null) {
                    viewModelCrossMajorNoChecked = viewModel.isCrossMajorNo;
                }
                updateRegistration(12, viewModelCrossMajorNoChecked);
                if (viewModelCrossMajorNoChecked != null) {
                    viewModelCrossMajorNoCheckedGet = viewModelCrossMajorNoChecked.get();
                } else {
                    viewModelCrossMajorNoCheckedGet = false;
                }
                if (crossMajorNoFlags != 0) {
                    dirtyFlags |= viewModelCrossMajorNoCheckedGet ? 17179869184L : 8589934592L;
                }
            } else {
                viewModelCrossMajorNoCheckedGet = false;
            }
            // Slot 13, submitEnabled: the result goes into bit 38 when true or bit 37 when false,
            // and it also picks the submit background.
            long submitEnableFlags = 0x1802000L & dirtyFlags;
            if (submitEnableFlags != 0) {
                ObservableBoolean viewModelSubmitEnableField = null;
                if (viewModel != null) {
                    viewModelSubmitEnableField = viewModel.submitEnabled;
                }
                updateRegistration(13, viewModelSubmitEnableField);
                if (viewModelSubmitEnableField != null) {
                    viewModelSubmitEnableFieldGet = viewModelSubmitEnableField.get();
                } else {
                    viewModelSubmitEnableFieldGet = false;
                }
                if (submitEnableFlags != 0) {
                    dirtyFlags |= viewModelSubmitEnableFieldGet ? 274877906944L : 137438953472L;
                }
                // Both drawables are loaded through mboundView34's own context. Example:
                // submitEnabled is false, so shape_student_submit_disable is chosen, and the same
                // false value later turns off clickable and enabled.
                if (viewModelSubmitEnableFieldGet) {
                    viewModelSubmitEnableFieldBackground = AppCompatResources.getDrawable(mboundView34.getContext(), R.drawable.shape_student_submit_enable);
                } else {
                    viewModelSubmitEnableFieldBackground = AppCompatResources.getDrawable(mboundView34.getContext(), R.drawable.shape_student_submit_disable);
                }
            } else {
                // Neither default is applied, since the mboundView34 writes share mask 0x1802000.
                viewModelSubmitEnableFieldBackground = null;
                viewModelSubmitEnableFieldGet = false;
            }
            // Slot 14, hasExamYear: the result goes into bit 36 when true or bit 35 when false,
            // and it chooses the colour of mboundView4.
            long examYearSelectedFlags = dirtyFlags & 0x1804000L;
            if (examYearSelectedFlags != 0) {
                ObservableBoolean viewModelExamYearSelected = null;
                if (viewModel != null) {
                    viewModelExamYearSelected = viewModel.hasExamYear;
                }
                updateRegistration(14, viewModelExamYearSelected);
                boolean viewModelExamYearSelectedGet;
                if (viewModelExamYearSelected != null) {
                    viewModelExamYearSelectedGet = viewModelExamYearSelected.get();
                } else {
                    viewModelExamYearSelectedGet = false;
                }
                if (examYearSelectedFlags != 0) {
                    dirtyFlags |= viewModelExamYearSelectedGet ? 68719476736L : 34359738368L;
                }
                // read viewModel.hasExamYear.get() ? @color/trial_lesson_idle : @color/liveend
                viewModelExamYearSelectedColor = ViewDataBinding.getColorFromResource(mboundView4, viewModelExamYearSelectedGet ? R.color.trial_lesson_idle : R.color.liveend);
            } else {
                // Unused 0, because the colour write for mboundView4 shares mask 0x1804000.
                viewModelExamYearSelectedColor = 0;
            }
            // Slot 15, isExamPhaseSecond: the result goes into bit 28 when true or bit 27 when
            // false.
            long examPhase2Flags = dirtyFlags & 0x1808000L;
            if (examPhase2Flags != 0) {
                ObservableBoolean viewModelExamPhase2Checked = null;
                if (viewModel != null) {
                    viewModelExamPhase2Checked = viewModel.isExamPhaseSecond;
                }
                updateRegistration(15, viewModelExamPhase2Checked);
                if (viewModelExamPhase2Checked != null) {
                    viewModelExamPhase2CheckedGet = viewModelExamPhase2Checked.get();
                } else {
                    viewModelExamPhase2CheckedGet = false;
                }
                if (examPhase2Flags != 0) {
                    dirtyFlags |= viewModelExamPhase2CheckedGet ? 268435456L : 134217728L;
                }
            } else {
                viewModelExamPhase2CheckedGet = false;
            }
            // Slot 16, realName, the text of mboundView1.
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<String> viewModelRealName = null;
                if (viewModel != null) {
                    viewModelRealName = viewModel.realName;
                }
                updateRegistration(16, viewModelRealName);
                if (viewModelRealName != null) {
                    viewModelRealNameGet = viewModelRealName.get();
                } else {
                    viewModelRealNameGet = null;
                }
            } else {
                viewModelRealNameGet = null;
            }
            // Slot 17, isAcceptOtherYes: the result goes into bit 46 when true or bit 45 when
            // false.
            long acceptOtherSeniorsYesFlags = dirtyFlags & 0x1820000L;
            if (acceptOtherSeniorsYesFlags != 0) {
                ObservableBoolean viewModelAcceptOtherSeniorsYesChecked = null;
                if (viewModel != null) {
                    viewModelAcceptOtherSeniorsYesChecked = viewModel.isAcceptOtherYes;
                }
                updateRegistration(17, viewModelAcceptOtherSeniorsYesChecked);
                if (viewModelAcceptOtherSeniorsYesChecked != null) {
                    viewModelAcceptOtherSeniorsYesCheckedGet = viewModelAcceptOtherSeniorsYesChecked.get();
                } else {
                    viewModelAcceptOtherSeniorsYesCheckedGet = false;
                }
                if (acceptOtherSeniorsYesFlags != 0) {
                    dirtyFlags |= viewModelAcceptOtherSeniorsYesCheckedGet ? 70368744177664L : 35184372088832L;
                }
            } else {
                viewModelAcceptOtherSeniorsYesCheckedGet = false;
            }
            // Slot 18, isStudyFullTime: the result goes into bit 32 when true or bit 31 when
            // false.
            long studyStatus1Flags = dirtyFlags & 0x1840000L;
            if (studyStatus1Flags != 0) {
                ObservableBoolean viewModelStudyStatus1Checked = null;
                if (viewModel != null) {
                    viewModelStudyStatus1Checked = viewModel.isStudyFullTime;
                }
                updateRegistration(18, viewModelStudyStatus1Checked);
                if (viewModelStudyStatus1Checked != null) {
                    viewModelStudyStatus1CheckedGet = viewModelStudyStatus1Checked.get();
                } else {
                    viewModelStudyStatus1CheckedGet = false;
                }
                if (studyStatus1Flags != 0) {
                    dirtyFlags |= viewModelStudyStatus1CheckedGet ? 4294967296L : 2147483648L;
                }
            } else {
                viewModelStudyStatus1CheckedGet = false;
            }
            // Slot 19, remark, the text of mboundView33.
            if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableField<String> viewModelRemark = null;
                if (viewModel != null) {
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(19, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                } else {
                    viewModelRemarkGet = null;
                }
            } else {
                viewModelRemarkGet = null;
            }
            // Slot 20, isCrossMajorYes: the result goes into bit 48 when true or bit 47 when
            // false.
            long crossMajorYesFlags = dirtyFlags & 0x1900000L;
            if (crossMajorYesFlags != 0) {
                ObservableBoolean viewModelCrossMajorYesChecked = null;
                if (viewModel != null) {
                    viewModelCrossMajorYesChecked = viewModel.isCrossMajorYes;
                }
                updateRegistration(20, viewModelCrossMajorYesChecked);
                if (viewModelCrossMajorYesChecked != null) {
                    viewModelCrossMajorYesCheckedGet = viewModelCrossMajorYesChecked.get();
                } else {
                    viewModelCrossMajorYesCheckedGet = false;
                }
                if (crossMajorYesFlags != 0) {
                    dirtyFlags |= viewModelCrossMajorYesCheckedGet ? 281474976710656L : 140737488355328L;
                }
            } else {
                viewModelCrossMajorYesCheckedGet = false;
            }
            // Slot 21, hasMajorName. Mask 0x1a00000 is bits 21, 23 and 24. The result goes into
            // bit 52 when true or bit 51 when false, and it sets the colour of mboundView26.
            long targetMajorSelectedFlags = 0x1a00000L & dirtyFlags;
            if (targetMajorSelectedFlags != 0) {
                ObservableBoolean viewModelTargetMajorSelected = null;
                if (viewModel != null) {
                    viewModelTargetMajorSelected = viewModel.hasMajorName;
                }
                updateRegistration(21, viewModelTargetMajorSelected);
                boolean viewModelTargetMajorSelectedGet;
                if (viewModelTargetMajorSelected != null) {
                    viewModelTargetMajorSelectedGet = viewModelTargetMajorSelected.get();
                } else {
                    viewModelTargetMajorSelectedGet = false;
                }
                if (targetMajorSelectedFlags != 0) {
                    dirtyFlags |= viewModelTargetMajorSelectedGet ? 4503599627370496L : 2251799813685248L;
                }
                // read viewModel.hasMajorName.get() ? @color/trial_lesson_idle : @color/liveend
                viewModelTargetMajorSelectedColor = ViewDataBinding.getColorFromResource(mboundView26, viewModelTargetMajorSelectedGet ? R.color.trial_lesson_idle : R.color.liveend);
            } else {
                // Unused 0, because the colour write for mboundView26 shares mask 0x1a00000.
                viewModelTargetMajorSelectedColor = 0;
            }
            // Slot 22, isExamPhaseFirst. Mask 0x1c00000 is bits 22, 23 and 24. The result goes
            // into bit 26 when true or bit 25 when false.
            long examPhase1Flags = dirtyFlags & 0x1c00000L;
            if (examPhase1Flags != 0) {
                ObservableBoolean viewModelExamPhase1Checked = null;
                if (viewModel != null) {
                    viewModelExamPhase1Checked = viewModel.isExamPhaseFirst;
                }
                updateRegistration(22, viewModelExamPhase1Checked);
                if (viewModelExamPhase1Checked != null) {
                    viewModelExamPhase1CheckedGet = viewModelExamPhase1Checked.get();
                } else {
                    viewModelExamPhase1CheckedGet = false;
                }
                if (examPhase1Flags != 0) {
                    dirtyFlags |= viewModelExamPhase1CheckedGet ? 67108864L : 33554432L;
                }
            } else {
                viewModelExamPhase1CheckedGet = false;
            }
        } else {
            // Nothing in bits 0 to 24 is set, so every local takes a default only to satisfy
            // Java's definite-assignment rule. No view is written in this case.
            viewModelExamPhase1CheckedGet = false;
            viewModelExamPhase2CheckedGet = false;
            viewModelTargetMajorCommand = null;
            viewModelResearchCommand = null;
            viewModelExamPhase1Command = null;
            viewModelExamYearCommand = null;
            viewModelDegreeType2Command = null;
            viewModelCrossMajorYesCommand = null;
            viewModelExamPhase2Command = null;
            viewModelAcceptOtherSeniorsYesCommand = null;
            viewModelRealNameGet = null;
            viewModelTargetSchoolIconCommand = null;
            viewModelCrossMajorNoCommand = null;
            viewModelExamYearSelectedColor = 0;
            viewModelRemarkGet = null;
            viewModelResearchSelectedColor = 0;
            viewModelResearchDisplayGet = null;
            viewModelTargetMajorSelectedColor = 0;
            viewModelTargetMajorDisplayGet = null;
            viewModelAcceptOtherSeniorsNoCheckedGet = false;
            viewModelTargetSchoolNameGet = null;
            viewModelUndergradMajorGet = null;
            viewModelDegreeType1CheckedGet = false;
            viewModelUndergradSchoolGet = null;
            viewModelPhoneGet = null;
            viewModelDegreeType2CheckedGet = false;
            viewModelDegreeType1Command = null;
            viewModelStudyStatus2CheckedGet = false;
            viewModelStudyStatus2Command = null;
            viewModelStudyStatus1Command = null;
            viewModelSubmitCommand = null;
            viewModelCrossMajorNoCheckedGet = false;
            viewModelAcceptOtherSeniorsYesCheckedGet = false;
            viewModelStudyStatus1CheckedGet = false;
            viewModelCrossMajorYesCheckedGet = false;
            viewModelSubmitEnableFieldBackground = null;
            viewModelExamYearDisplayGet = null;
            viewModelSubmitEnableFieldGet = false;
            viewModelAcceptOtherSeniorsNoCommand = null;
        }
        // unchecked image is needed when any checked state read false
        int uncheckedImage;
        // The mask holds the ten false bits 25, 27, 29, 31, 33, 41, 43, 45, 47 and 49. Example:
        // only slot 0 changed and isDegreeBachelor is true. Then bit 44 is set and none of these
        // are, so uncheckedImage stays 0 while checkedImage becomes sj1, and slot 0's image takes
        // sj1.
        if ((dirtyFlags & 0x2aa02aa000000L) != 0) {
            uncheckedImage = R.drawable.sj2;
        } else {
            uncheckedImage = 0;
        }
        // checked image is needed when any checked state read true
        int checkedImage;
        // The mask holds the ten true bits 26, 28, 30, 32, 34, 42, 44, 46, 48 and 50. A boolean's
        // own result bit is set in the same pass that writes its image, so a written image id is
        // never 0.
        if ((dirtyFlags & 0x5540554000000L) != 0) {
            checkedImage = R.drawable.sj1;
        } else {
            checkedImage = 0;
        }
        // Each option image resolves to checkedImage or uncheckedImage only when its group is
        // dirty. Otherwise it is 0, and in that case the image is not written.
        long examPhase1Dirty = dirtyFlags & 0x1c00000L;
        int viewModelExamPhase1CheckedImage;
        if (examPhase1Dirty != 0) {
            if (viewModelExamPhase1CheckedGet) {
                viewModelExamPhase1CheckedImage = checkedImage;
            } else {
                viewModelExamPhase1CheckedImage = uncheckedImage;
            }
        } else {
            viewModelExamPhase1CheckedImage = 0;
        }
        long examPhase2Dirty = dirtyFlags & 0x1808000L;
        int viewModelExamPhase2CheckedImage;
        if (examPhase2Dirty != 0) {
            if (viewModelExamPhase2CheckedGet) {
                viewModelExamPhase2CheckedImage = checkedImage;
            } else {
                viewModelExamPhase2CheckedImage = uncheckedImage;
            }
        } else {
            viewModelExamPhase2CheckedImage = 0;
        }
        long acceptOtherSeniorsNoDirty = dirtyFlags & 0x1800002L;
        // Read as: not dirty gives 0; otherwise checkedImage when isAcceptOtherNo is true and
        // uncheckedImage when it is false. The next ternaries follow the same pattern.
        int viewModelAcceptOtherSeniorsNoCheckedImage = acceptOtherSeniorsNoDirty != 0 ? viewModelAcceptOtherSeniorsNoCheckedGet ? checkedImage : uncheckedImage : 0;
        long studyStatus1Dirty = dirtyFlags & 0x1840000L;
        int viewModelStudyStatus1CheckedImage = studyStatus1Dirty != 0 ? viewModelStudyStatus1CheckedGet ? checkedImage : uncheckedImage : 0;
        long crossMajorNoDirty = dirtyFlags & 0x1801000L;
        int viewModelCrossMajorNoCheckedImage;
        if (crossMajorNoDirty != 0) {
            viewModelCrossMajorNoCheckedImage = viewModelCrossMajorNoCheckedGet ? checkedImage : uncheckedImage;
        } else {
            viewModelCrossMajorNoCheckedImage = 0;
        }
        long degreeType2Dirty = dirtyFlags & 0x1800040L;
        int viewModelDegreeType2CheckedImage;
        if (degreeType2Dirty != 0) {
            viewModelDegreeType2CheckedImage = viewModelDegreeType2CheckedGet ? checkedImage : uncheckedImage;
        } else {
            viewModelDegreeType2CheckedImage = 0;
        }
        long degreeType1Dirty = dirtyFlags & 0x1800001L;
        int viewModelDegreeType1CheckedImage;
        if (degreeType1Dirty != 0) {
            viewModelDegreeType1CheckedImage = viewModelDegreeType1CheckedGet ? checkedImage : uncheckedImage;
        } else {
            viewModelDegreeType1CheckedImage = 0;
        }
        long acceptOtherSeniorsYesDirty = dirtyFlags & 0x1820000L;
        int viewModelAcceptOtherSeniorsYesCheckedImage = acceptOtherSeniorsYesDirty != 0 ? viewModelAcceptOtherSeniorsYesCheckedGet ? checkedImage : uncheckedImage : 0;
        long crossMajorYesDirty = dirtyFlags & 0x1900000L;
        int viewModelCrossMajorYesCheckedImage = crossMajorYesDirty != 0 ? viewModelCrossMajorYesCheckedGet ? checkedImage : uncheckedImage : 0;
        long studyStatus2Dirty = dirtyFlags & 0x1800100L;
        int viewModelStudyStatus2CheckedImage = studyStatus2Dirty != 0 ? viewModelStudyStatus2CheckedGet ? checkedImage : uncheckedImage : 0;
        // realName is written back whenever slot 16, bit 23 or bit 24 is set, including right
        // after the user's own edit passed through the inverse listener.
        if ((dirtyFlags & 0x1810000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRealNameGet);
        }
        // Only a full refresh (bit 24) installs the six inverse listeners; setting a new view
        // model alone does not reinstall them. Because the listeners read mViewModel at call time,
        // they still follow the new model.
        if ((dirtyFlags & 0x1000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView33, null, null, null, mboundView33androidTextAttrChanged);
        }
        // The degree-bachelor image shares its mask with the block that read the value, so it
        // changes only when slot 0, bit 23 or bit 24 was set.
        if (degreeType1Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView10, viewModelDegreeType1CheckedImage);
        }
        // Click commands are reattached only on bit 23 or 24, matching the block that read them.
        // When no view model is bound, null commands are passed to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x1800000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView11, viewModelDegreeType2Command, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelCrossMajorYesCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelCrossMajorNoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelExamPhase1Command, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelExamPhase2Command, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelTargetSchoolIconCommand, false);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelTargetMajorCommand, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelResearchCommand, false);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelAcceptOtherSeniorsYesCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelExamYearCommand, false);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelAcceptOtherSeniorsNoCommand, false);
            // The submit command is attached in the same pass as the clickable and enabled writes
            // further down, which run afterwards.
            ViewAdapter.onClickCommand(this.mboundView34, viewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelStudyStatus1Command, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelStudyStatus2Command, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelDegreeType1Command, false);
        }
        // The next five image writes follow the same rule, each guarded by its own slot's group
        // mask.
        if (degreeType2Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView12, viewModelDegreeType2CheckedImage);
        }
        if (crossMajorYesDirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView14, viewModelCrossMajorYesCheckedImage);
        }
        if (crossMajorNoDirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView16, viewModelCrossMajorNoCheckedImage);
        }
        if (examPhase1Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView18, viewModelExamPhase1CheckedImage);
        }
        // phone text, slot 7.
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if (examPhase2Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView20, viewModelExamPhase2CheckedImage);
        }
        // The undergradSchool, undergradMajor and targetSchoolName texts are each written under
        // their own slot mask.
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelUndergradSchoolGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelUndergradMajorGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelTargetSchoolNameGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelTargetMajorDisplayGet);
        }
        // Colour chosen from hasMajorName; applied only with slot 21, bit 23 or bit 24.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.mboundView26.setTextColor(viewModelTargetMajorSelectedColor);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, viewModelResearchDisplayGet);
        }
        // Colour chosen from hasResearchName; applied only with slot 4, bit 23 or bit 24.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.mboundView28.setTextColor(viewModelResearchSelectedColor);
        }
        // The two accept-other images are written separately, so one can change without the other
        // being touched.
        if (acceptOtherSeniorsYesDirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView30, viewModelAcceptOtherSeniorsYesCheckedImage);
        }
        if (acceptOtherSeniorsNoDirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView32, viewModelAcceptOtherSeniorsNoCheckedImage);
        }
        // remark text, slot 19, in the plain EditText.
        if ((dirtyFlags & 0x1880000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, viewModelRemarkGet);
        }
        // Background, clickable and enabled follow submitEnabled together in one step. While the
        // flag is false, the view shows the disabled shape with both clickable and enabled set to
        // false.
        if ((dirtyFlags & 0x1802000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView34, viewModelSubmitEnableFieldBackground);
            this.mboundView34.setClickable(viewModelSubmitEnableFieldGet);
            this.mboundView34.setEnabled(viewModelSubmitEnableFieldGet);
        }
        // examYearDisplay text, slot 9.
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelExamYearDisplayGet);
        }
        // Colour chosen from hasExamYear; applied only with slot 14, bit 23 or bit 24.
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.mboundView4.setTextColor(viewModelExamYearSelectedColor);
        }
        // The two study-status images come last. Each one is written only when its own slot, bit
        // 23 or bit 24 marked it dirty in this pass.
        if (studyStatus1Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView6, viewModelStudyStatus1CheckedImage);
        }
        if (studyStatus2Dirty != 0) {
            ImageBindingAdapters.srcResId(this.mboundView8, viewModelStudyStatus2CheckedImage);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
