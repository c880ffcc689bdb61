/*
 * Describes one customer service contact, with phone, nickname, avatar, QR code and working hours
 * held as plain strings, and moves it through Android Parcels. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for all eight fields.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class CustomerEntity extends BaseObservable implements Parcelable {
    private String customerServiceId;
    private String serviceTel;
    private String nickName;
    private String avatar;
    private String qrCode;
    /**
     * The working hours and weekday are kept as unparsed strings; no format is checked here.
     */
    private String workTimeStart;
    private String workTimeEnd;
    private String weekday;

    public CustomerEntity(){

    }

    /**
     * These eight reads go by position and must stay in the same order as the eight writes below,
     * so a new field has to be added at the same position in the constructor, readFromParcel and
     * writeToParcel.
     */
    protected CustomerEntity(Parcel in){
        customerServiceId = in.readString();
        serviceTel = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        qrCode = in.readString();
        workTimeStart = in.readString();
        workTimeEnd = in.readString();
        weekday = in.readString();
    }

    public static final Creator<CustomerEntity> CREATOR = new Creator<CustomerEntity>() {
        @Override
        public CustomerEntity createFromParcel(Parcel in) {
            return new CustomerEntity(in);
        }

        @Override
        public CustomerEntity[] newArray(int size) {
            return new CustomerEntity[size];
        }
    };

    /**
     * Reuses this instance, reading the fields in constructor order.
     */
    public void readFromParcel(Parcel parcel) {
        customerServiceId = parcel.readString();
        serviceTel = parcel.readString();
        nickName = parcel.readString();
        avatar = parcel.readString();
        qrCode = parcel.readString();
        workTimeStart = parcel.readString();
        workTimeEnd = parcel.readString();
        weekday = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(customerServiceId);
        out.writeString(serviceTel);
        out.writeString(nickName);
        out.writeString(avatar);
        out.writeString(qrCode);
        out.writeString(workTimeStart);
        out.writeString(workTimeEnd);
        out.writeString(weekday);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
