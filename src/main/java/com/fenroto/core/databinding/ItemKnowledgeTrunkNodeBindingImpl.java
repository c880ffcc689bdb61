/*
 * Binds a KnowledgeTrunkViewModel's twelve observable fields to one tree-row layout made of a root
 * frame, a connector view, a content row, an expand icon, a name label and a divider frame. Each
 * observable change sets one bit in a shared dirty mask, and setting the view model or
 * invalidating sets bit 12 or 13, which every branch mask contains. executeBindings then takes and
 * clears the mask under the object lock and re-reads and pushes only the values whose bits are
 * set. Seven of the fields feed a single connector call, so a change to any one of them redraws
 * the connector with all seven.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.binding.viewadapter.view.ViewBindings2;
import com.fenroto.core.view.KnowledgeTreeConnectorView;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.AlbumManagerBindingAdapter;
import unnamed.BR;
import unnamed.KnowledgeTrunkViewModel;
import unnamed.MarginBindingAdapter;

public class ItemKnowledgeTrunkNodeBindingImpl extends ItemKnowledgeTrunkNodeBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Only the header is found by id; it goes into slot 6 of the seven-slot bindings array,
		// after the six tagged views in slots 0 to 5.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.fenroto.core.R.id.knowledge_node_header, 6);
	}
	// views
    @androidx.annotation.NonNull
	private final android.widget.FrameLayout rootFrame;
    @androidx.annotation.NonNull
	private final KnowledgeTreeConnectorView treeConnector;
    @androidx.annotation.NonNull
	private final android.widget.LinearLayout contentRow;
    @androidx.annotation.NonNull
	private final android.widget.ImageView expandIcon;
    @androidx.annotation.NonNull
	private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
	private final android.widget.FrameLayout dividerLayout;
	// dirty flag
	private long mDirtyFlags = -1L;

	/**
	 * Collects the seven views of the inflated layout into an array, slots 0 to 5 from layout tags
	 * and slot 6 from the header id, then hands it to the private constructor.
	 */
	public ItemKnowledgeTrunkNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
	/**
	 * Slot order is fixed: 0 root frame, 1 connector, 2 content row, 3 expand icon, 4 name text, 5
	 * divider frame; a changed layout must keep these casts matching.
	 */
	private ItemKnowledgeTrunkNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares 12 observable slots, one per onFieldChange case 0 to 11, and passes the header
		// from slot 6 to the base class.
		super(bindingComponent, root, 12,
            (android.widget.RelativeLayout) bindings[6]);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		// Clears the lookup tag the layout left on the view; the same is done for each view below.
		this.rootFrame.setTag(null);
		this.treeConnector = (KnowledgeTreeConnectorView) bindings[1];
		this.treeConnector.setTag(null);
		this.contentRow = (android.widget.LinearLayout) bindings[2];
		this.contentRow.setTag(null);
		this.expandIcon = (android.widget.ImageView) bindings[3];
		this.expandIcon.setTag(null);
		this.nameText = (android.widget.TextView) bindings[4];
		this.nameText.setTag(null);
		this.dividerLayout = (android.widget.FrameLayout) bindings[5];
		this.dividerLayout.setTag(null);
		// Attaches this binding to the root view so later bind calls on that view get this
		// instance back.
		setRootTag(root);
		// Schedules the first full pass; the mask starts at all ones (-1L) and invalidateAll
		// narrows it to bit 13, which every branch in executeBindings tests, so all views are set
		// once.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True from an invalidateAll, setViewModel or observable change until executeBindings
		// clears the mask.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts only BR.viewModel and returns false for any other id; a value of the wrong type for
	 * that id fails the cast with ClassCastException.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((KnowledgeTrunkViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 12 (0x1000), which every branch mask includes, so the next pass re-reads every
	 * observable and re-registers listeners on the new model's fields; a null model binds the
	 * defaults 0, false and null.
	 */
	public void setViewModel(@Nullable KnowledgeTrunkViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1000L;
		}
		// Tells observers of this binding that the variable changed before the rebind is
		// scheduled.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration in executeBindings, so the
		// numbers here and there must stay in step; an unknown slot returns false and no rebind
		// follows.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelGroupBgRes((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeViewModelContentRowHeightDp((androidx.databinding.ObservableInt) object, fieldId);
			case 2 :
				return onChangeViewModelNestDepth((androidx.databinding.ObservableInt) object, fieldId);
			case 3 :
				return onChangeViewModelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeViewModelDividerMarginDp((androidx.databinding.ObservableInt) object, fieldId);
			case 6 :
				return onChangeViewModelHasChildren((androidx.databinding.ObservableBoolean) object, fieldId);
			case 7 :
				return onChangeViewModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelIndentDp((androidx.databinding.ObservableInt) object, fieldId);
			case 9 :
				return onChangeViewModelTreeNodeKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 10 :
				return onChangeViewModelLineMask((androidx.databinding.ObservableInt) object, fieldId);
			case 11 :
				return onChangeViewModelIsLastSibling((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler reacts only to whole-object notifications (fieldId BR._all), which these
	 * observables send on set; it sets its own bit, from 0x1 for slot 0 up to 0x800 for slot 11,
	 * and returns true so the base class requests a rebind.
	 */
	private boolean onChangeViewModelGroupBgRes(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelContentRowHeightDp(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4: in executeBindings 0x4 & 0x3e56 = 0x4, so the connector is redrawn, while 0x4 &
	 * 0x3001 = 0 leaves the background alone.
	 */
	private boolean onChangeViewModelNestDepth(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowDivider(androidx.databinding.ObservableBoolean ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x10 feeds both the connector (mask 0x3e56) and the expand icon drawable (mask 0x3010).
	 */
	private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDividerMarginDp(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHasChildren(androidx.databinding.ObservableBoolean ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x100 reaches only the content row margin (mask 0x3100).
	 */
	private boolean onChangeViewModelIndentDp(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTreeNodeKey(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLineMask(androidx.databinding.ObservableInt ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsLastSibling(androidx.databinding.ObservableBoolean ViewModelObj, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes the mask and resets it in one locked step, so a change that lands while views are
		// being updated sets a fresh bit for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		Drawable viewModelIsExpandedDrawable = null;
		// 用于存储属性改变的值（先行存值，会在最后setXXX）
		KnowledgeTrunkViewModel viewModel = this.viewModel;
		// These defaults stay when the model or a field is null: 0 for ints, false for booleans,
		// null for strings.
		androidx.databinding.ObservableInt viewModelGroupBgRes = null;
		androidx.databinding.ObservableInt viewModelNestDepth = null;
		androidx.databinding.ObservableBoolean viewModelShowDivider = null;
		androidx.databinding.ObservableInt viewModelDividerMarginDp = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelDisplayName = null;
		androidx.databinding.ObservableInt viewModelIndentDp = null;
		boolean viewModelHasChildrenGet = false;
		boolean viewModelIsLastSiblingGet = false;
		int viewModelIndentDpGet = 0;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
		androidx.databinding.ObservableBoolean viewModelIsLastSibling = null;
		java.lang.String viewModelTreeNodeKeyGet = null;
		int viewModelDividerMarginDpGet = 0;
		int viewModelGroupBgResGet = 0;
		boolean viewModelShowDividerGet = false;
		int viewModelNestDepthGet = 0;
		java.lang.Boolean viewModelIsExpandedGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelTreeNodeKey = null;
		androidx.databinding.ObservableInt viewModelContentRowHeightDp = null;
		int viewModelLineMaskGet = 0;
		androidx.databinding.ObservableInt viewModelLineMask = null;
		androidx.databinding.ObservableBoolean viewModelHasChildren = null;
		java.lang.String viewModelDisplayNameGet = null;
		int viewModelIndentDpViewModelDividerMarginDp = 0;
		int viewModelContentRowHeightDpGet = 0;
		boolean viewModelIsExpandedBoolean = false;

		// 0x3fff covers bits 0 to 13; when none is set, no model value is read.
		if ((dirtyFlags & 0x3fffL) != 0) {
			// 获取需要的属性 : 使用中的属性
			if ((dirtyFlags & 0x3001L) != 0) {
				// Read when bit 0 is set, or on a model change or full invalidate (bits 12 and 13,
				// in every mask here).
				viewModelGroupBgRes = viewModel != null ? viewModel.groupBgRes : null;
				updateRegistration(0, viewModelGroupBgRes);
				if(viewModelGroupBgRes != null) {
					viewModelGroupBgResGet = viewModelGroupBgRes.get();
				}
			}
			// Any of the seven connector inputs re-reads all seven, since bindTreeConnector takes
			// them together; for example a change to isLastSibling alone gives 0x800, and 0x800 &
			// 0x3e56 is non-zero.
			if ((dirtyFlags & 0x3e56L) != 0) {
				viewModelContentRowHeightDp = viewModel != null ? viewModel.contentRowHeightDp : null;
				viewModelNestDepth = viewModel != null ? viewModel.nestDepth : null;
				viewModelIsExpanded = viewModel != null ? viewModel.isExpanded : null;
				viewModelHasChildren = viewModel != null ? viewModel.hasChildren : null;
				viewModelTreeNodeKey = viewModel != null ? viewModel.treeNodeKey : null;
				viewModelLineMask = viewModel != null ? viewModel.lineMask : null;
				viewModelIsLastSibling = viewModel != null ? viewModel.isLastSibling : null;
				// Points each slot's listener at the current model's observable, so after a model
				// swap the old model's fields no longer reach onFieldChange.
				updateRegistration(1, viewModelContentRowHeightDp);
				updateRegistration(2, viewModelNestDepth);
				updateRegistration(4, viewModelIsExpanded);
				updateRegistration(6, viewModelHasChildren);
				updateRegistration(9, viewModelTreeNodeKey);
				updateRegistration(10, viewModelLineMask);
				updateRegistration(11, viewModelIsLastSibling);
				if(viewModelContentRowHeightDp != null) {
					viewModelContentRowHeightDpGet = viewModelContentRowHeightDp.get();
				}
				if(viewModelNestDepth != null) {
					viewModelNestDepthGet = viewModelNestDepth.get();
				}
				if(viewModelIsExpanded != null) {
					viewModelIsExpandedGet = viewModelIsExpanded.get();
				}
				// A null or unset isExpanded unboxes to false and counts as collapsed.
				viewModelIsExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGet);
				if(viewModelHasChildren != null) {
					viewModelHasChildrenGet = viewModelHasChildren.get();
				}
				if(viewModelTreeNodeKey != null) {
					viewModelTreeNodeKeyGet = viewModelTreeNodeKey.get();
				}
				if(viewModelLineMask != null) {
					viewModelLineMaskGet = viewModelLineMask.get();
				}
				if(viewModelIsLastSibling != null) {
					viewModelIsLastSiblingGet = viewModelIsLastSibling.get();
				}
			}
			// Each single-field block below follows the same pattern: its own bit plus 0x3000
			// triggers one read and one re-registration.
			if ((dirtyFlags & 0x3008L) != 0) {
				viewModelShowDivider = viewModel != null ? viewModel.showDivider : null;
				updateRegistration(3, viewModelShowDivider);
				if(viewModelShowDivider != null) {
					viewModelShowDividerGet = viewModelShowDivider.get();
				}
			}
			if ((dirtyFlags & 0x3020L) != 0) {
				viewModelDividerMarginDp = viewModel != null ? viewModel.dividerMarginDp : null;
				updateRegistration(5, viewModelDividerMarginDp);
				if(viewModelDividerMarginDp != null) {
					viewModelDividerMarginDpGet = viewModelDividerMarginDp.get();
				}
			}
			if ((dirtyFlags & 0x3080L) != 0) {
				viewModelDisplayName = viewModel != null ? viewModel.displayName : null;
				updateRegistration(7, viewModelDisplayName);
				if(viewModelDisplayName != null) {
					viewModelDisplayNameGet = viewModelDisplayName.get();
				}
			}
			if ((dirtyFlags & 0x3100L) != 0) {
				viewModelIndentDp = viewModel != null ? viewModel.indentDp : null;
				updateRegistration(8, viewModelIndentDp);
				if(viewModelIndentDp != null) {
					viewModelIndentDpGet = viewModelIndentDp.get();
				}
			}


			// 获取需要的属性 : 从属性中获取
			if ((dirtyFlags & 0x3010L) != 0) {
				if((dirtyFlags & 0x3010L) != 0) {
					if(viewModelIsExpandedBoolean) {
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x4000L;
					}
				}


					// read viewModel.isExpanded ? @drawable/q6 : @drawable/q5
					viewModelIsExpandedDrawable = viewModelIsExpandedBoolean
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandIcon.getContext(), com.fenroto.core.R.drawable.q6)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandIcon.getContext(), com.fenroto.core.R.drawable.q5);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3000L) != 0) {
					// Runs only when the model is replaced or everything is invalidated, since the
					// click setup depends on the model object and not on any observable; it
					// receives the model even when null.
					AlbumManagerBindingAdapter.knowledgeExpandClick(this.rootFrame, viewModel);
		}
		if ((dirtyFlags & 0x3001L) != 0) {
					// With a null model or field the resource value passed is 0.
					ViewBindings2.setGroupBgRes(this.rootFrame, viewModelGroupBgResGet);
		}
		if ((dirtyFlags & 0x3e56L) != 0) {
					// Passes the seven read values in this order, with two fixed false values
					// before the row height.
					KnowledgeTreeConnectorView.bindTreeConnector(this.treeConnector, viewModelTreeNodeKeyGet, viewModelNestDepthGet, viewModelLineMaskGet, viewModelIsLastSiblingGet, viewModelIsExpandedBoolean, viewModelHasChildrenGet, false, false, viewModelContentRowHeightDpGet);
		}
		if ((dirtyFlags & 0x3100L) != 0) {
				// Only indentDp reaches the content row margin, as the second argument with the
				// other two left null; it defaults to 0.
				viewModelIndentDpViewModelDividerMarginDp = viewModelIndentDpGet;

					MarginBindingAdapter.setMargin(this.contentRow, null, viewModelIndentDpViewModelDividerMarginDp, null);
		}
		// Applies the drawable picked above: q6 when isExpanded is true, q5 when false or null.
		if ((dirtyFlags & 0x3010L) != 0) {

					// 行内展开/收起图标
					ImageViewBindingAdapter.setImageDrawable(this.expandIcon, viewModelIsExpandedDrawable);
		}
		if ((dirtyFlags & 0x3080L) != 0) {

					// A null name sets empty text on the label.
					this.nameText.setText(viewModelDisplayNameGet);
		}
		// Shows or hides the divider frame by showDivider, hidden-state false when the model or
		// field is null.
		if ((dirtyFlags & 0x3008L) != 0) {

					// 行底分隔线开关
					ViewAdapter.isVisible(this.dividerLayout, viewModelShowDividerGet);
		}
		// The divider frame's margin comes from dividerMarginDp alone, separate from the content
		// row's indent, and defaults to 0.
		if ((dirtyFlags & 0x3020L) != 0) {

					MarginBindingAdapter.setMargin(this.dividerLayout, null, viewModelDividerMarginDpGet, null);
		}
	}

	/* flag mapping
		flag 0 (0x1L): viewModel.groupBgRes
		flag 1 (0x2L): viewModel.contentRowHeightDp
		flag 2 (0x4L): viewModel.nestDepth
		flag 3 (0x8L): viewModel.showDivider
		flag 4 (0x10L): viewModel.isExpanded
		flag 5 (0x20L): viewModel.dividerMarginDp
		flag 6 (0x40L): viewModel.hasChildren
		flag 7 (0x80L): viewModel.displayName
		flag 8 (0x100L): viewModel.indentDp
		flag 9 (0x200L): viewModel.treeNodeKey
		flag 10 (0x400L): viewModel.lineMask
		flag 11 (0x800L): viewModel.isLastSibling
		flag 12 (0x1000L): viewModel
		flag 13 (0x2000L): null
		flag 14 (0x4000L): viewModel.isExpanded ? @drawable/q6 : @drawable/q5
		flag 15 (0x8000L): viewModel.isExpanded ? @drawable/q6 : @drawable/q5
	flag mapping end*/
}
