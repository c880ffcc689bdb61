/*
 * Describes one popup material with string identifiers, size, URL and link plus an Integer sort
 * position. It is parcelable, so PopupAppInfoEntity can embed a list of these through
 * writeTypedList and CREATOR. The field order in writeToParcel is mirrored by readFromParcel and
 * the protected constructor.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class PopupMaterialEntity extends BaseObservable implements Parcelable {

    private String materialId;
    private String size;
    private String url;
    private Integer sort;
    private String link;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materialId);
        dest.writeString(this.size);
        dest.writeString(this.url);
        // sort is the only boxed number here and uses writeValue, so null is preserved; the
        // readers cast readValue's result back to Integer.
        dest.writeValue(this.sort);
        dest.writeString(this.link);
    }

    public PopupMaterialEntity() {}

    public void readFromParcel(Parcel in) {
        materialId = in.readString();
        size = in.readString();
        url = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        link = in.readString();
    }

    /**
     * PopupAppInfoEntity passes this CREATOR to createTypedArrayList, so each list element is
     * rebuilt through the protected constructor below.
     */
    public static final Parcelable.Creator<PopupMaterialEntity> CREATOR = new Parcelable.Creator<PopupMaterialEntity>() {
        @Override
        public PopupMaterialEntity createFromParcel(Parcel source) {
            return new PopupMaterialEntity(source);
        }

        @Override
        public PopupMaterialEntity[] newArray(int size) {
            return new PopupMaterialEntity[size];
        }
    };

    protected PopupMaterialEntity(Parcel in) {
        materialId = in.readString();
        size = in.readString();
        url = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        link = in.readString();
    }
}
