/*
 * Binds a region-picker dialog layout to a RegionViewModel. Three text views show the chosen
 * province, city and district, three RecyclerViews list entries from the view model's observable
 * lists, and an image and a button run the view model's commands. Each source of change sets one
 * bit in dirtyFlags and then asks for a rebind. executeBindings then reads and clears those bits
 * under the object lock and rewrites only the views whose mask matches. Observables are registered
 * through updateRegistration with local ids 0 to 5, and onFieldChange maps each id back to its
 * bit. Bit 128 (full invalidate) is in every mask, and bit 64 (new view model) is in every mask
 * except the one that sets layout managers.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel3;
import unnamed.RegionViewModel;

public class DialogRegionBindingImpl extends DialogRegionBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra table mapping ids to
     * indices.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView regionImageView;
    @NonNull
    private final TextView provinceTextView;
    @NonNull
    private final TextView cityTextView;
    @NonNull
    private final TextView districtTextView;
    @NonNull
    private final Button confirmButton;
    /**
     * Bit map: 1 cityField, 2 provinceField, 4 districtField, 8 districtList, 16 cityList, 32
     * provinceList, 64 view model replaced, 128 full invalidate. It is read and written only
     * inside synchronized(this).
     */
    private long dirtyFlags;

    public DialogRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array, indexed 0 to 8, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds));
    }

    private DialogRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5, 6 and 7 are the RecyclerViews held by the superclass. The 6 is the number of
        // local observable ids (0 to 5) used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 6, (RecyclerView) bindings[6],
                (RecyclerView) bindings[7], (RecyclerView) bindings[5]);
        // -1 marks every bit, but invalidateAll at the end of the constructor replaces it with
        // 128.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.regionImageView = (ImageView) bindings[1];
        this.regionImageView.setTag(null);
        this.provinceTextView = (TextView) bindings[2];
        this.provinceTextView.setTag(null);
        this.cityTextView = (TextView) bindings[3];
        this.cityTextView.setTag(null);
        this.districtTextView = (TextView) bindings[4];
        this.districtTextView.setTag(null);
        this.confirmButton = (Button) bindings[8];
        this.confirmButton.setTag(null);
        this.primaryRecyclerView.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.tertiaryRecyclerView.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil.getBinding can find it from
        // the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 128 alone is enough, because every mask in executeBindings contains 128.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some change has not yet reached the views.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Handles local id 0. Only a BR._all notification marks bit 1. Returning true makes the base
     * class schedule a rebind, and false leaves the views alone.
     */
    private boolean onChangeViewModelCityField(ObservableField<String> viewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same pattern for local id 1, marking bit 2 so only the province text and colour are redone.
     */
    private boolean onChangeViewModelProvinceField(ObservableField<String> viewModelProvinceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 2, bit 4: district text and colour.
     */
    private boolean onChangeViewModelDistrictField(ObservableField<String> viewModelDistrictField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 3, bit 8: only the secondary RecyclerView's adapter is reset.
     */
    private boolean onChangeViewModelDistrictList(ObservableList<ItemViewModel3> viewModelDistrictList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 4, bit 16: only the primary RecyclerView's adapter is reset.
     */
    private boolean onChangeViewModelCityList(ObservableList<ItemViewModel3> viewModelCityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 5, bit 32: only the tertiary RecyclerView's adapter is reset.
     */
    private boolean onChangeViewModelProvinceList(ObservableList<ItemViewModel3> viewModelProvinceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of the matching updateRegistration call
        // in executeBindings. Ids outside 0 to 5 are ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCityField((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelProvinceField((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelDistrictField((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelDistrictList((ObservableList<ItemViewModel3>) object, fieldId);
            case 4:
                return this.onChangeViewModelCityList((ObservableList<ItemViewModel3>) object, fieldId);
            case 5:
                return this.onChangeViewModelProvinceList((ObservableList<ItemViewModel3>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id this returns false, so the caller knows
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            this.setViewModel((RegionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegionViewModel viewModel) {
        // The field is assigned before bit 64 is set, so the scheduled executeBindings reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        // notifyPropertyChanged reaches listeners of the @Bindable viewModel property.
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can fold into one pass.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegionViewModel viewModel = this.viewModel;
        // These defaults are only written to views under the same masks that fill them, so a value
        // left at 0 or null for a skipped mask never reaches a view.
        int provinceTextColor = 0;
        ObservableField<String> temp2 = null;
        String provinceText = null;
        int cityTextColor = 0;
        ObservableList<ItemViewModel3> cityList = null;
        boolean isPlaceholder = false;
        String cityText = null;
        int districtTextColor = 0;
        String districtText = null;
        ObservableList<ItemViewModel3> districtList = null;
        BindingCommand confirmCommand = null;
        BindingCommand regionCommand = null;
        ItemBinding itemBinding = null;
        ObservableList<ItemViewModel3> provinceList = null;
        // 255 covers all eight change bits.
        if ((255L & dirtyFlags) != 0L) {
            // 193 = 128 | 64 | 1, so the city text is recomputed on a full invalidate, a new view
            // model or a cityField change.
            if ((dirtyFlags & 193L) != 0L) {
                if (viewModel != null) {
                    temp2 = viewModel.cityField;
                } else {
                    temp2 = null;
                }

                // Moves the id-0 listener to the current field. With null, the old registration is
                // simply dropped, so a replaced view model's field stops triggering rebinds.
                this.updateRegistration(0, temp2);
                if (null != temp2) {
                    cityText = temp2.get();
                } else {
                    cityText = null;
                }

                // the "please select" placeholder is drawn in a different colour
                if (null != cityText) {
                    // A null cityField or null text gives isPlaceholder false, so the text is
                    // drawn in R.color.tabblack. Only an exact match of the placeholder string
                    // switches it to R.color.policy.
                    isPlaceholder = cityText.equals("请选择");
                } else {
                    isPlaceholder = false;
                }

                if ((dirtyFlags & 193L) != 0L) {
                    if (isPlaceholder) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                if (isPlaceholder) {
                    cityTextColor = getColorFromResource(this.cityTextView, R.color.policy);
                } else {
                    cityTextColor = getColorFromResource(this.cityTextView, R.color.tabblack);
                }
            }

            // 248 = 128 | 64 | 32 | 16 | 8. itemBinding is fetched whenever any of the three
            // adapters below will be set, because all three share it.
            if ((dirtyFlags & 248L) != 0L && null != viewModel) {
                itemBinding = viewModel.itemBinding;
            }

            // 194 = 128 | 64 | 2. This follows the city steps, reusing temp2 and isPlaceholder,
            // with the province field registered as local id 1.
            if ((dirtyFlags & 194L) != 0L) {
                if (viewModel != null) {
                    temp2 = viewModel.provinceField;
                } else {
                    temp2 = null;
                }

                this.updateRegistration(1, temp2);
                if (null != temp2) {
                    provinceText = temp2.get();
                } else {
                    provinceText = null;
                }

                if (null != provinceText) {
                    isPlaceholder = provinceText.equals("请选择");
                } else {
                    isPlaceholder = false;
                }

                if ((dirtyFlags & 194L) != 0L) {
                    if (isPlaceholder) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                if (isPlaceholder) {
                    provinceTextColor = getColorFromResource(this.provinceTextView, R.color.policy);
                } else {
                    provinceTextColor = getColorFromResource(this.provinceTextView, R.color.tabblack);
                }
            }

            // 196 = 128 | 64 | 4. The district field is registered as local id 2.
            if ((dirtyFlags & 196L) != 0L) {
                if (viewModel != null) {
                    temp2 = viewModel.districtField;
                } else {
                    temp2 = null;
                }

                this.updateRegistration(2, temp2);
                if (null != temp2) {
                    districtText = temp2.get();
                } else {
                    districtText = null;
                }

                if (null != districtText) {
                    isPlaceholder = districtText.equals("请选择");
                } else {
                    isPlaceholder = false;
                }

                if ((dirtyFlags & 196L) != 0L) {
                    if (isPlaceholder) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                districtTextColor = getColorFromResource(this.districtTextView,
                        isPlaceholder ? R.color.policy : R.color.tabblack);
            }

            // 200 = 128 | 64 | 8. The district list is registered as local id 3.
            if ((dirtyFlags & 200L) != 0L) {
                if (viewModel != null) {
                    districtList = viewModel.districtList;
                } else {
                    districtList = null;
                }

                this.updateRegistration(3, districtList);
            }

            // 208 = 128 | 64 | 16. The city list is registered as local id 4.
            if ((dirtyFlags & 208L) != 0L) {
                if (viewModel != null) {
                    cityList = viewModel.cityList;
                } else {
                    cityList = null;
                }

                this.updateRegistration(4, cityList);
            }

            // 192 = 128 | 64. The commands are re-read only for a new view model or a full
            // invalidate, never for a field or list change.
            if ((dirtyFlags & 192L) != 0L && null != viewModel) {
                confirmCommand = viewModel.confirmCommand;
                regionCommand = viewModel.regionCommand;
            }

            // 224 = 128 | 64 | 32. The province list is registered as local id 5.
            if ((dirtyFlags & 224L) != 0L) {
                if (viewModel != null) {
                    provinceList = viewModel.provinceList;
                } else {
                    provinceList = null;
                }

                this.updateRegistration(5, provinceList);
            }
        }

        // The image runs regionCommand and the button runs confirmCommand. With a null view model,
        // both are passed as null.
        if ((dirtyFlags & 192L) != 0L) {
            ViewAdapter.onClickCommand(this.regionImageView, regionCommand, false);
            ViewAdapter.onClickCommand(this.confirmButton, confirmCommand, false);
        }

        if ((dirtyFlags & 194L) != 0L) {
            // Colour and text come from values computed above under the same 194 mask. For
            // example, a provinceField change sets only bit 2, so the city and district views are
            // not touched.
            this.provinceTextView.setTextColor(provinceTextColor);
            this.provinceTextView.setText(provinceText);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.cityTextView.setTextColor(cityTextColor);
            this.cityTextView.setText(cityText);
        }

        if ((dirtyFlags & 196L) != 0L) {
            this.districtTextView.setTextColor(districtTextColor);
            this.districtTextView.setText(districtText);
        }

        // Layout managers are set only on bit 128 (construction or invalidateAll), not when the
        // view model changes.
        if ((dirtyFlags & 128L) != 0L) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(
                    this.primaryRecyclerView, LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(
                    this.secondaryRecyclerView, LayoutManagers.linear());
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(
                    this.tertiaryRecyclerView, LayoutManagers.linear());
        }

        // Mapping to keep in mind when editing: primaryRecyclerView shows cityList,
        // secondaryRecyclerView shows districtList and tertiaryRecyclerView shows provinceList.
        if ((dirtyFlags & 208L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.primaryRecyclerView, itemBinding,
                    cityList, null, null, null, null);
        }

        if ((dirtyFlags & 200L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.secondaryRecyclerView, itemBinding,
                    districtList, null, null, null, null);
        }

        if ((dirtyFlags & 224L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.tertiaryRecyclerView, itemBinding,
                    provinceList, null, null, null, null);
        }

    }
}
