/*
 * Pairs one PopupMetaEntity with a list of PopupMaterialEntity objects and parcels them as a unit.
 * Each element's fields are handled by that class's own writeToParcel and CREATOR. The meta object
 * is written first and the list second, and both readers follow that order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class PopupAppInfoEntity extends BaseObservable implements Parcelable {

    private PopupMetaEntity popup;
    private List<PopupMaterialEntity> materials;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, which is why the readers pass
        // PopupMetaEntity's class loader.
        dest.writeParcelable(this.popup, flags);
        // A null materials list is written as a negative count, and createTypedArrayList returns
        // null for it, not an empty list.
        dest.writeTypedList(this.materials);
    }

    public PopupAppInfoEntity() {}

    public void readFromParcel(Parcel in) {
        popup = in.readParcelable(PopupMetaEntity.class.getClassLoader());
        materials = in.createTypedArrayList(PopupMaterialEntity.CREATOR);
    }

    public static final Parcelable.Creator<PopupAppInfoEntity> CREATOR = new Parcelable.Creator<PopupAppInfoEntity>() {
        @Override
        public PopupAppInfoEntity createFromParcel(Parcel source) {
            return new PopupAppInfoEntity(source);
        }

        @Override
        public PopupAppInfoEntity[] newArray(int size) {
            return new PopupAppInfoEntity[size];
        }
    };

    protected PopupAppInfoEntity(Parcel in) {
        popup = in.readParcelable(PopupMetaEntity.class.getClassLoader());
        materials = in.createTypedArrayList(PopupMaterialEntity.CREATOR);
    }
}
