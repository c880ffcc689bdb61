/*
 * Carries a payment identifier, a URL string and a Double amount, flattened into a Parcel for
 * transfer between Android components. writeToParcel, readFromParcel and the protected constructor
 * used by CREATOR all walk these three fields in the same order, and they must stay aligned.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class OrderPayConfirmEntity extends BaseObservable implements Parcelable {

    private String orderPayId;
    private String codeUrl;
    private Double payAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderPayId);
        dest.writeString(codeUrl);
        // The amount goes through writeValue, so a null payAmount is read back as null rather than
        // 0.0.
        dest.writeValue(payAmount);
    }

    public OrderPayConfirmEntity() {}

    public void readFromParcel(Parcel in) {
        orderPayId = in.readString();
        codeUrl = in.readString();
        payAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderPayConfirmEntity> CREATOR = new Parcelable.Creator<OrderPayConfirmEntity>() {
        @Override
        public OrderPayConfirmEntity createFromParcel(Parcel source) {
            return new OrderPayConfirmEntity(source);
        }

        @Override
        public OrderPayConfirmEntity[] newArray(int size) {
            return new OrderPayConfirmEntity[size];
        }
    };

    protected OrderPayConfirmEntity(Parcel in) {
        orderPayId = in.readString();
        codeUrl = in.readString();
        payAmount = (Double) in.readValue(Double.class.getClassLoader());
    }
}
