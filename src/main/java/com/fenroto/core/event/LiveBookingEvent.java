/*
 * Carries a course id and a nullable status as a Parcelable, with Lombok supplying accessors. The
 * Parcel constructor and readFromParcel must read in the same order writeToParcel writes: the
 * string first, then the boxed value.
 */
package com.fenroto.core.event;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class LiveBookingEvent implements Parcelable {

    private String courseId;

    private Integer status;

    public LiveBookingEvent(String courseId, Integer status) {
        this.courseId = courseId;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        // writeValue records a type tag, so a null status comes back as null, which writeInt could
        // not represent.
        dest.writeValue(this.status);
    }

    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected LiveBookingEvent(Parcel in) {
        this.courseId = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveBookingEvent> CREATOR = new Parcelable.Creator<LiveBookingEvent>() {
        @Override
        public LiveBookingEvent createFromParcel(Parcel source) {
            return new LiveBookingEvent(source);
        }

        @Override
        public LiveBookingEvent[] newArray(int size) {
            return new LiveBookingEvent[size];
        }
    };
}
