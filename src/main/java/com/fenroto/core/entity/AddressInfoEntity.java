/*
 * Holds one address record as thirteen string fields. Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and Parcelable lets the record travel in intents and bundles.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * parcel stores values by position and not by name.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AddressInfoEntity extends BaseObservable implements Parcelable {

    /**
     * Kept explicitly because declaring the Parcel constructor removes the implicit no-argument
     * one.
     */
    public AddressInfoEntity() {}
    private String userAddressId;
    private String addressId;
    private String userId;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String addressDetail;
    private String contact;
    private String consignee;
    private String defaultFlag;

    /**
     * Rebuilds instances from a parcel through the Parcel constructor; newArray only allocates the
     * array.
     */
    public static final Creator<AddressInfoEntity> CREATOR = new Creator<AddressInfoEntity>() {
        @Override
        public AddressInfoEntity createFromParcel(Parcel in) {
            return new AddressInfoEntity(in);
        }

        @Override
        public AddressInfoEntity[] newArray(int size) {
            return new AddressInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position. writeString accepts null, and readString returns it as null.
        dest.writeString(this.userAddressId);
        dest.writeString(this.addressId);
        dest.writeString(this.userId);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.addressDetail);
        dest.writeString(this.contact);
        dest.writeString(this.consignee);
        dest.writeString(this.defaultFlag);
    }

    protected AddressInfoEntity(Parcel in) {
        this.userAddressId = in.readString();
        this.addressId = in.readString();
        this.userId = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.districtId = in.readString();
        this.districtName = in.readString();
        this.addressDetail = in.readString();
        this.contact = in.readString();
        this.consignee = in.readString();
        this.defaultFlag = in.readString();
    }
}
