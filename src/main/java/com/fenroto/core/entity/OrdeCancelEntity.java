/*
 * Holds one record with text content, an Integer status, an Integer sort key and several string
 * fields, and can be passed between Android components as a Parcel. writeToParcel writes the seven
 * fields in a fixed order. The protected constructor, reached through CREATOR, and readFromParcel
 * both read them back in that same order, so adding or moving a field means changing all three
 * together.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class OrdeCancelEntity extends BaseObservable implements Parcelable {

    private String bizId;
    private String content;
    private Integer status;
    private String tempId;
    private Integer sort;
    private String bizName;
    private String createTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bizId);
        dest.writeString(content);
        // writeValue is used for the Integer fields so a null status or sort survives the trip;
        // readValue then returns null rather than 0.
        dest.writeValue(status);
        dest.writeString(tempId);
        dest.writeValue(sort);
        dest.writeString(bizName);
        dest.writeString(createTime);
    }

    public OrdeCancelEntity() {}

    /**
     * Refills an existing instance. Its reads duplicate the constructor's and must match
     * writeToParcel's order, or values shift into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        bizId = in.readString();
        content = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        tempId = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        bizName = in.readString();
        createTime = in.readString();
    }

    public static final Parcelable.Creator<OrdeCancelEntity> CREATOR = new Parcelable.Creator<OrdeCancelEntity>() {
        @Override
        public OrdeCancelEntity createFromParcel(Parcel source) {
            return new OrdeCancelEntity(source);
        }

        @Override
        public OrdeCancelEntity[] newArray(int size) {
            return new OrdeCancelEntity[size];
        }
    };

    protected OrdeCancelEntity(Parcel in) {
        bizId = in.readString();
        content = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        tempId = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        bizName = in.readString();
        createTime = in.readString();
    }
}
