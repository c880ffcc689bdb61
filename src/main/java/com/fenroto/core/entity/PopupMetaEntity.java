/*
 * Holds popup metadata as six string fields, including identifiers, a position name, a level and a
 * router URL string. It writes them into a Parcel so PopupAppInfoEntity can nest it via
 * writeParcelable. Every field is a String written with writeString, so a null in any of them
 * comes back as null.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class PopupMetaEntity extends BaseObservable implements Parcelable {

    private String popupId;
    private String popupUpid;
    private String bizId;
    private String positionName;
    private String popupLevel;
    private String routerUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.popupId);
        dest.writeString(this.popupUpid);
        dest.writeString(this.bizId);
        dest.writeString(this.positionName);
        dest.writeString(this.popupLevel);
        // Readers take these strings by position, so inserting a field here without the same
        // change in readFromParcel and the constructor would shift every later value.
        dest.writeString(this.routerUrl);
    }

    public PopupMetaEntity() {}

    public void readFromParcel(Parcel in) {
        popupId = in.readString();
        popupUpid = in.readString();
        bizId = in.readString();
        positionName = in.readString();
        popupLevel = in.readString();
        routerUrl = in.readString();
    }

    public static final Parcelable.Creator<PopupMetaEntity> CREATOR = new Parcelable.Creator<PopupMetaEntity>() {
        @Override
        public PopupMetaEntity createFromParcel(Parcel source) {
            return new PopupMetaEntity(source);
        }

        @Override
        public PopupMetaEntity[] newArray(int size) {
            return new PopupMetaEntity[size];
        }
    };

    /**
     * Called by CREATOR; PopupAppInfoEntity reaches it through readParcelable with this class's
     * loader.
     */
    protected PopupMetaEntity(Parcel in) {
        popupId = in.readString();
        popupUpid = in.readString();
        bizId = in.readString();
        positionName = in.readString();
        popupLevel = in.readString();
        routerUrl = in.readString();
    }
}
