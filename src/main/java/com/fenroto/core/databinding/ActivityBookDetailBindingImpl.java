/*
 * Keeps the book detail screen in step with a BookDetailViewModel. The book entity fills the name,
 * price, original-price, publisher and sales texts; an HTML introduction or a hint is shown; the
 * banner gets its list; and two click commands are attached. Five observables are registered,
 * including the entity held inside bookDetailEntity, so a change to the holder or to the entity
 * itself refreshes the same group of views. Change callbacks set bits in mDirtyFlags, and
 * executeBindings consumes them once per pass. Each mask carries the view-model and initial bits
 * as well.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.ui.bookdetail.BookDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.youth.banner.Banner;

import unnamed.BannerBindingAdapter;
import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, at slot 14; the other fourteen views come from tagged
    // positions 0 to 13.
    sViewsWithIds.put(R.id.toolbar, 14);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final Button buyButton;
  @NonNull
  private final TextView cartText;
  @NonNull
  private final Banner bannerView;
  @NonNull
  private final NestedScrollView contentScroll;
  @NonNull
  private final RelativeLayout infoLayout;
  @NonNull
  private final TextView introductionHint;
  @NonNull
  private final TextView nameLabel;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView priceText;
  @NonNull
  private final TextView publishersText;
  @NonNull
  private final TextView salesText;
  @NonNull
  private final TextView htmlText;
  /* Dirty bits: 0x1 introductionHtmlField, 0x2 bannerField, 0x4 book detail entity,
     0x8 hasIntroduction, 0x10 bookDetailField, 0x20 viewModel, 0x40 initial binding */
  private long mDirtyFlags = -1L;

  public ActivityBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is originalPriceText, which the parent class holds, so its tag is cleared below
    // through the inherited field.
    super(bindingComponent, root, 5
        , (Toolbar) bindings[14]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.htmlText = (TextView) bindings[10];
    this.htmlText.setTag(null);
    this.infoLayout = (RelativeLayout) bindings[11];
    this.infoLayout.setTag(null);
    this.cartText = (TextView) bindings[12];
    this.cartText.setTag(null);
    this.buyButton = (Button) bindings[13];
    this.buyButton.setTag(null);
    this.contentScroll = (NestedScrollView) bindings[2];
    this.contentScroll.setTag(null);
    this.bannerView = (Banner) bindings[3];
    this.bannerView.setTag(null);
    this.priceText = (TextView) bindings[4];
    this.priceText.setTag(null);
    this.nameLabel = (TextView) bindings[6];
    this.nameLabel.setTag(null);
    this.salesText = (TextView) bindings[7];
    this.salesText.setTag(null);
    this.publishersText = (TextView) bindings[8];
    this.publishersText.setTag(null);
    this.introductionHint = (TextView) bindings[9];
    this.introductionHint.setTag(null);
    this.originalPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BookDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIntroductionHtmlField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelBannerField((ObservableList<BannerBean>) object, fieldId);
      case 2 :
        // Slot 2 is the BookDetailEntity object itself, registered after it is read out of slot
        // 4's field. Like every slot here, it reports only through BR._all.
        return onChangeViewModelBookDetailFieldGet((BookDetailEntity) object, fieldId);
      case 3 :
        return onChangeViewModelHasIntroduction((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelBookDetailField((ObservableField<BookDetailEntity>) object, fieldId);
    }
    return false;
  }
    private boolean onChangeViewModelIntroductionHtmlField(ObservableField<String> ViewModelIntroductionHtmlField, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelBannerField(ObservableList<BannerBean> ViewModelBannerField, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelBookDetailFieldGet(BookDetailEntity ViewModelBookDetailFieldGet, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelHasIntroduction(ObservableBoolean ViewModelHasIntroduction, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelBookDetailField(ObservableField<BookDetailEntity> ViewModelBookDetailField, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Take and clear the pending bits in one locked step, so a change that lands mid-pass
      // schedules another pass.
      mDirtyFlags = 0;
    }
    BookDetailViewModel viewModel = mViewModel;
    String introductionHtml = null;
    BindingCommand customerCommand = null;
    BindingCommand orderCommand = null;
    boolean hasIntroduction = false;
    boolean noIntroduction = false;
    String name = null;
    Integer saleNum = null;
    String publishers = null;
    String priceString = null;
    boolean hasBookId = false;
    boolean saleNumMissing = false;
    String originalPriceLabel = null;
    ObservableList<BannerBean> bannerList = null;

    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> introductionHtmlField = null;
            if (viewModel != null) {
                introductionHtmlField = viewModel.introduction;
            }
            updateRegistration(0, introductionHtmlField);
            if (introductionHtmlField != null) {
                introductionHtml = introductionHtmlField.get();
            }
        }
        // Both commands are plain fields, read only on the initial pass or when the view model is
        // set; with no view model they stay null.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            customerCommand = viewModel.customerCommand;
            orderCommand = viewModel.orderCommand;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                bannerList = viewModel.bannerList;
            }
            updateRegistration(1, bannerList);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean hasIntroductionField = null;
            if (viewModel != null) {
                hasIntroductionField = viewModel.hasIntroduction;
            }
            updateRegistration(3, hasIntroductionField);
            if (hasIntroductionField != null) {
                hasIntroduction = hasIntroductionField.get();
            }
            // Example: hasIntroduction true shows htmlText and hides the hint; false, or a missing
            // field, does the opposite.
            noIntroduction = !hasIntroduction;
        }
        // 0x74 covers the holder (0x10), the entity (0x4), the view model and the initial bit, so
        // all entity-derived views refresh together.
        if ((dirtyFlags & 0x74L) != 0) {
            ObservableField<BookDetailEntity> bookDetailField = null;
            if (viewModel != null) {
                bookDetailField = viewModel.bookDetailEntity;
            }
            updateRegistration(4, bookDetailField);
            BookDetailEntity bookDetailEntity = null;
            if (bookDetailField != null) {
                bookDetailEntity = bookDetailField.get();
            }
            // Re-registering slot 2 on each pass moves the listener to whatever entity the holder
            // now contains.
            updateRegistration(2, bookDetailEntity);
            Double price = null;
            String bookId = null;
            Double originalPrice = null;
            if (bookDetailEntity != null) {
                price = bookDetailEntity.getPrice();
                name = bookDetailEntity.getName();
                bookId = bookDetailEntity.getBookId();
                saleNum = bookDetailEntity.getSaleNum();
                originalPrice = bookDetailEntity.getOriginalPrice();
                publishers = bookDetailEntity.getPublishers();
            }
            // A null entity leaves price, name, bookId, saleNum, originalPrice and publishers
            // null. Both prices then go to FormatUtils.changeF2Y as null.
            priceString = FormatUtils.changeF2Y(price);
            hasBookId = bookId != null;
            saleNumMissing = saleNum == null;
            String originalPriceString = FormatUtils.changeF2Y(originalPrice);
            if ((dirtyFlags & 0x74L) != 0) {
                if (saleNumMissing) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The original-price label is a fixed prefix followed by the formatted original price.
            originalPriceLabel = "\u539f\u4ef7\uff1a\uffe5" + originalPriceString;
        }
    }
    String salesLabel = null;
    if ((dirtyFlags & 0x74L) != 0) {
        // A null saleNum is shown as 0, which avoids unboxing null. With saleNum 25, the label is
        // the fixed prefix, 25, a plus sign and the fixed suffix.
        salesLabel = "\u5df2\u6709" + (saleNumMissing ? 0 : saleNum.intValue()) + "+\u4eba\u4ed8\u6b3e";
    }
    if ((dirtyFlags & 0x74L) != 0) {
        // The name is written to both nameText and nameLabel.
        this.nameText.setText(name);
        // A null bookId, as when no entity has been loaded, is passed as false for both the info
        // bar and the scroll content.
        ViewAdapter.isVisible(this.infoLayout, hasBookId);
        ViewAdapter.isVisible(this.contentScroll, hasBookId);
        this.priceText.setText(priceString);
        this.nameLabel.setText(name);
        this.salesText.setText(salesLabel);
        this.publishersText.setText(publishers);
        this.originalPriceText.setText(originalPriceLabel);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // The HTML string goes to TextViewBindings.setHtml as read, including null when there is
        // no view model or field value.
        TextViewBindings.setHtml(this.htmlText, introductionHtml);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        ViewAdapter.isVisible(this.htmlText, hasIntroduction);
        ViewAdapter.isVisible(this.introductionHint, noIntroduction);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        ViewAdapter.onClickCommand(this.cartText, customerCommand, false);
        ViewAdapter.onClickCommand(this.buyButton, orderCommand, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The list object is passed again whenever slot 1 signals a change or the view model
        // changes.
        BannerBindingAdapter.setDatas(this.bannerView, bannerList);
    }
  }
}
