/*
 * A marker event with no fields that can still be sent in a Parcel; writing and reading touch
 * nothing, so a restored instance carries only its type.
 */
package com.fenroto.core.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.Data;

@Data
public class OrderEvent implements Parcelable {

    public OrderEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    protected OrderEvent(Parcel in) {
    }

    public static final Creator<OrderEvent> CREATOR = new Creator<OrderEvent>() {
        @Override
        public OrderEvent createFromParcel(Parcel source) {
            return new OrderEvent(source);
        }

        @Override
        public OrderEvent[] newArray(int size) {
            return new OrderEvent[size];
        }
    };
}
