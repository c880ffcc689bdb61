/*
 * Binds a MemberViewModel to the member fragment layout: three RecyclerViews, an empty-state text
 * beside each, show-more views for courses and books, two price texts, a purchase button and a
 * share icon. Twelve observable fields of the view model are registered as local fields 0 to 11,
 * and each change handler sets bit 1 << id in mDirtyFlags. Bit 0x1000 marks a new view model and
 * bit 0x2000 a full rebind. executeBindings takes and clears the flags under the lock, recomputes
 * only the values whose bits are set, and then writes each value to its views.
 */
package com.fenroto.core.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.ui.member.MemberViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.FreePaperItemViewModel;
import unnamed.BR;
import unnamed.BookItemViewModel;
import unnamed.MemberCourseItem;

public class FragmentMemberBindingImpl extends FragmentMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // dirty flags: bits 0-11 the observed fields, 0x1000 viewModel, 0x2000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array, slots 0 to 12, from binding tags alone, because
     * sViewsWithIds and sIncludes are null.
     */
    public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, ids 0 to 11 in onFieldChange; slots 7, 2 and 5
        // hold the book, course and paper lists.
        super(bindingComponent, root, 12
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[5]
        );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.bookRecyclerView.setTag(null);
        this.courseRecyclerView.setTag(null);
        this.paperRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first pass applies
        // every binding, including the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough because every mask tested in executeBindings includes it, for
            // example 0x3004 for the price text and 0x2000 for the layout managers.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, reporting that the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is part of every field mask, from 0x3001 to 0x3800, so a new view model
            // rereads all twelve fields and rebinds the click commands. It does not reinstall the
            // layout managers, which need 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to the field registered under it in executeBindings: 0 purchasable, 1
        // hasMoreCourses, 2 priceText, 3 yearlyDailyPriceText, 4 papers, 5 booksEmptyText, 6
        // membershipTitle, 7 coursesEmptyText, 8 courses, 9 books, 10 papersEmptyText, 11
        // hasMoreBooks. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnEnabledField((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowCourseMore((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPriceLineField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelBottomSuffixField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPaperList((ObservableList<FreePaperItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelBookEmptyField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelBtnLabelField((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCourseEmptyField((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelCourseList((ObservableList<MemberCourseItem>) object, fieldId);
            case 9:
                return onChangeViewModelBookList((ObservableList<BookItemViewModel>) object, fieldId);
            case 10:
                return onChangeViewModelPaperEmptyField((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelShowBookMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBtnEnabledField(ObservableBoolean ViewModelBtnEnabled, int fieldId) {
        // Local field 0, bit 0x1, controls the enabled state of mboundView12. Only a BR._all
        // notification marks it dirty, and returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCourseMore(ObservableBoolean ViewModelShowCourseMore, int fieldId) {
        // Local field 1, bit 0x2, controls the visibility of mboundView3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceLineField(ObservableField<String> ViewModelPriceLine, int fieldId) {
        // Local field 2, bit 0x4, supplies the text of mboundView10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomSuffixField(ObservableField<String> ViewModelBottomSuffix, int fieldId) {
        // Local field 3, bit 0x8, supplies the text of mboundView11.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaperList(ObservableList<FreePaperItemViewModel> ViewModelPaperList, int fieldId) {
        // Local field 4, bit 0x10; a change re-sets the paper adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookEmptyField(ObservableField<String> ViewModelBookEmpty, int fieldId) {
        // Local field 5, bit 0x20, controls both the text and the visibility of mboundView6.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnLabelField(ObservableField<String> ViewModelBtnLabel, int fieldId) {
        // Local field 6, bit 0x40, supplies the text of mboundView12.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseEmptyField(ObservableField<String> ViewModelCourseEmpty, int fieldId) {
        // Local field 7, bit 0x80, controls both the text and the visibility of mboundView1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseList(ObservableList<MemberCourseItem> ViewModelCourseList, int fieldId) {
        // Local field 8, bit 0x100; a change re-sets the course adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookList(ObservableList<BookItemViewModel> ViewModelBookList, int fieldId) {
        // Local field 9, bit 0x200; a change re-sets the book adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaperEmptyField(ObservableField<String> ViewModelPaperEmpty, int fieldId) {
        // Local field 10, bit 0x400, controls both the text and the visibility of mboundView4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBookMore(ObservableBoolean ViewModelShowBookMore, int fieldId) {
        // Local field 11, bit 0x800, controls the visibility of mboundView8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set new
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every field below comes from this snapshot; when it is
        // null, the defaults (null, false, 0) stand.
        MemberViewModel viewModel = mViewModel;
        boolean viewModelPurchasableGet = false;
        int viewModelHasMoreCoursesViewVisibility = 0;
        String viewModelPriceTextGet = null;
        String viewModelYearlyDailyPriceTextGet = null;
        BindingCommand viewModelLoadMoreBooksCommand = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelOpenMembershipCommand = null;
        BindingCommand viewModelLoadMoreCoursesCommand = null;
        ItemBinding viewModelPaperItemBinding = null;
        ObservableList<FreePaperItemViewModel> viewModelPapers = null;
        String viewModelBooksEmptyTextGet = null;
        int viewModelBooksEmptyTextViewVisibility = 0;
        String viewModelMembershipTitleGet = null;
        ItemBinding viewModelCourseItemBinding = null;
        ObservableList<MemberCourseItem> viewModelCourses = null;
        String viewModelCoursesEmptyTextGet = null;
        int viewModelCoursesEmptyTextViewVisibility = 0;
        ItemBinding viewModelBookItemBinding = null;
        ObservableList<BookItemViewModel> viewModelBooks = null;
        String viewModelPapersEmptyTextGet = null;
        int viewModelPapersEmptyTextViewVisibility = 0;
        int viewModelHasMoreBooksViewVisibility = 0;

        // 0x3fff covers bits 0 to 13, so any dirty bit enters the compute stage.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block tests its own bit ORed with 0x3000. For example, a purchasable change
            // sets 0x1 and enters only this block, and in the apply stage only setEnabled on
            // mboundView12 runs.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableBoolean viewModelPurchasable = null;
                    if (viewModel != null) {
                        // read viewModel.purchasable
                        viewModelPurchasable = viewModel.purchasable;
                    }
                    // Re-registers slot 0 to the current field; passing null when there is no view
                    // model drops the earlier listener.
                    updateRegistration(0, viewModelPurchasable);

                    if (viewModelPurchasable != null) {
                        // read viewModel.purchasable.get()
                        viewModelPurchasableGet = viewModelPurchasable.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableBoolean viewModelHasMoreCourses = null;
                    if (viewModel != null) {
                        // read viewModel.hasMoreCourses
                        viewModelHasMoreCourses = viewModel.hasMoreCourses;
                    }
                    updateRegistration(1, viewModelHasMoreCourses);

                    // The false default means a null view model or field gives View.GONE for
                    // mboundView3; true gives View.VISIBLE.
                    boolean viewModelHasMoreCoursesGet = false;
                    if (viewModelHasMoreCourses != null) {
                        // read viewModel.hasMoreCourses.get()
                        viewModelHasMoreCoursesGet = viewModelHasMoreCourses.get();
                    }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelHasMoreCoursesGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.hasMoreCourses.get() ? View.VISIBLE : View.GONE
                    viewModelHasMoreCoursesViewVisibility = ((viewModelHasMoreCoursesGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableField<String> viewModelPriceLine = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceLine = viewModel.priceText;
                    }
                    updateRegistration(2, viewModelPriceLine);

                    if (viewModelPriceLine != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceLine.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<String> viewModelBottomSuffix = null;
                    if (viewModel != null) {
                        // read viewModel.yearlyDailyPriceText
                        viewModelBottomSuffix = viewModel.yearlyDailyPriceText;
                    }
                    updateRegistration(3, viewModelBottomSuffix);

                    if (viewModelBottomSuffix != null) {
                        // read viewModel.yearlyDailyPriceText.get()
                        viewModelYearlyDailyPriceTextGet = viewModelBottomSuffix.get();
                    }
            }
            // Commands are read only for a new view model or a full rebind, because they are plain
            // fields and not observed; with a null view model they stay null and are still passed
            // to onClickCommand below.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                        // read viewModel.loadMoreBooksCommand
                        viewModelLoadMoreBooksCommand = viewModel.loadMoreBooksCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.openMembershipCommand
                        viewModelOpenMembershipCommand = viewModel.openMembershipCommand;
                        // read viewModel.loadMoreCoursesCommand
                        viewModelLoadMoreCoursesCommand = viewModel.loadMoreCoursesCommand;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paperItemBinding
                        viewModelPaperItemBinding = viewModel.paperItemBinding;
                        // read viewModel.papers
                        viewModelPapers = viewModel.papers;
                    }
                    // Only the list is observed; paperItemBinding is reread only when the list bit
                    // or a view-model bit is set.
                    updateRegistration(4, viewModelPapers);
            }
            // TextUtils.isEmpty counts null as empty, so a missing view model or text gives
            // View.GONE and setText(null) on mboundView6; any non-empty text makes it visible.
            if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<String> viewModelBookEmptyText = null;
                    if (viewModel != null) {
                        // read viewModel.booksEmptyText
                        viewModelBookEmptyText = viewModel.booksEmptyText;
                    }
                    updateRegistration(5, viewModelBookEmptyText);

                    if (viewModelBookEmptyText != null) {
                        // read viewModel.booksEmptyText.get()
                        viewModelBooksEmptyTextGet = viewModelBookEmptyText.get();
                    }
                    // read android.text.TextUtils.isEmpty(viewModel.booksEmptyText.get())
                    boolean viewModelBookEmptyTextIsEmpty = TextUtils.isEmpty(viewModelBooksEmptyTextGet);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelBookEmptyTextIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(viewModel.booksEmptyText.get()) ? View.GONE : View.VISIBLE
                    viewModelBooksEmptyTextViewVisibility = ((viewModelBookEmptyTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The button label is kept apart from the enabled state, so a change to either one
            // rewrites only that property.
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<String> viewModelBtnLabel = null;
                    if (viewModel != null) {
                        // read viewModel.membershipTitle
                        viewModelBtnLabel = viewModel.membershipTitle;
                    }
                    updateRegistration(6, viewModelBtnLabel);

                    if (viewModelBtnLabel != null) {
                        // read viewModel.membershipTitle.get()
                        viewModelMembershipTitleGet = viewModelBtnLabel.get();
                    }
            }
            // courseItemBinding is not observed; it is reread together with the list on bit 0x100
            // or a view-model change.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseItemBinding
                        viewModelCourseItemBinding = viewModel.courseItemBinding;
                        // read viewModel.courses
                        viewModelCourses = viewModel.courses;
                    }
                    updateRegistration(8, viewModelCourses);
            }
            // Same rule as the book empty text: null or zero-length text hides mboundView1, and
            // any other text shows it.
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<String> viewModelCourseEmptyText = null;
                    if (viewModel != null) {
                        // read viewModel.coursesEmptyText
                        viewModelCourseEmptyText = viewModel.coursesEmptyText;
                    }
                    updateRegistration(7, viewModelCourseEmptyText);

                    if (viewModelCourseEmptyText != null) {
                        // read viewModel.coursesEmptyText.get()
                        viewModelCoursesEmptyTextGet = viewModelCourseEmptyText.get();
                    }
                    // read android.text.TextUtils.isEmpty(viewModel.coursesEmptyText.get())
                    boolean viewModelCourseEmptyTextIsEmpty = TextUtils.isEmpty(viewModelCoursesEmptyTextGet);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelCourseEmptyTextIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(viewModel.coursesEmptyText.get()) ? View.GONE : View.VISIBLE
                    viewModelCoursesEmptyTextViewVisibility = ((viewModelCourseEmptyTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // bookItemBinding is reread together with the observed book list on bit 0x200 or a
            // view-model change.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookItemBinding
                        viewModelBookItemBinding = viewModel.bookItemBinding;
                        // read viewModel.books
                        viewModelBooks = viewModel.books;
                    }
                    updateRegistration(9, viewModelBooks);
            }
            // Null or zero-length papersEmptyText hides mboundView4; any other text shows it.
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<String> viewModelPaperEmptyText = null;
                    if (viewModel != null) {
                        // read viewModel.papersEmptyText
                        viewModelPaperEmptyText = viewModel.papersEmptyText;
                    }
                    updateRegistration(10, viewModelPaperEmptyText);

                    if (viewModelPaperEmptyText != null) {
                        // read viewModel.papersEmptyText.get()
                        viewModelPapersEmptyTextGet = viewModelPaperEmptyText.get();
                    }
                    // read android.text.TextUtils.isEmpty(viewModel.papersEmptyText.get())
                    boolean viewModelPapersEmptyTextIsEmpty = TextUtils.isEmpty(viewModelPapersEmptyTextGet);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelPapersEmptyTextIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(viewModel.papersEmptyText.get()) ? View.GONE : View.VISIBLE
                    viewModelPapersEmptyTextViewVisibility = ((viewModelPapersEmptyTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // hasMoreBooks true gives View.VISIBLE for mboundView8; false, or a missing view model
            // or field, gives View.GONE.
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableBoolean viewModelHasMoreBooks = null;
                    if (viewModel != null) {
                        // read viewModel.hasMoreBooks
                        viewModelHasMoreBooks = viewModel.hasMoreBooks;
                    }
                    updateRegistration(11, viewModelHasMoreBooks);

                    boolean viewModelHasMoreBooksGet = false;
                    if (viewModelHasMoreBooks != null) {
                        // read viewModel.hasMoreBooks.get()
                        viewModelHasMoreBooksGet = viewModelHasMoreBooks.get();
                    }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelHasMoreBooksGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.hasMoreBooks.get() ? View.VISIBLE : View.GONE
                    viewModelHasMoreBooksViewVisibility = ((viewModelHasMoreBooksGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // In the apply stage, each view is written only when its input bit or 0x3000 is set; the
        // empty-state views get their visibility before their text.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView1.setVisibility(viewModelCoursesEmptyTextViewVisibility);
            this.mboundView1.setText(viewModelCoursesEmptyTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView10.setText(viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView11.setText(viewModelYearlyDailyPriceTextGet);
        }
        // mboundView12 has three independent inputs: its enabled state from bit 0x1, its text from
        // 0x40 and its click command from 0x3000.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView12.setEnabled(viewModelPurchasableGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView12.setText(viewModelMembershipTitleGet);
        }
        // Click commands are rebound only on a new view model or a full rebind, matching the read
        // guard above.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOpenMembershipCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelLoadMoreCoursesCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelLoadMoreBooksCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView3.setVisibility(viewModelHasMoreCoursesViewVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView4.setVisibility(viewModelPapersEmptyTextViewVisibility);
            this.mboundView4.setText(viewModelPapersEmptyTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView6.setVisibility(viewModelBooksEmptyTextViewVisibility);
            this.mboundView6.setText(viewModelBooksEmptyTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView8.setVisibility(viewModelHasMoreBooksViewVisibility);
        }
        // Layout managers are installed only on a full rebind, so a later setViewModel keeps the
        // managers set by the first pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.bookRecyclerView, LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.courseRecyclerView, LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.paperRecyclerView, LayoutManagers.linear());
        }
        // Each adapter call receives the list and item binding read in this pass; with no view
        // model both are null.
        if ((dirtyFlags & 0x3200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.bookRecyclerView, viewModelBookItemBinding, viewModelBooks, null, null, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.courseRecyclerView, viewModelCourseItemBinding, viewModelCourses, null, null, null, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.paperRecyclerView, viewModelPaperItemBinding, viewModelPapers, null, null, null, null);
        }
    }
}
