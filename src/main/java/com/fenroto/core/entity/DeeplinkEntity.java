/*
 * Carries a deep link's path and its query parameters as a string-to-string map, parcelled path
 * first, then the map. Unlike the other entities it is not observable and has no readFromParcel.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import lombok.Data;

/**
 * 用于接收 Deeplink 的实体类
 */
@Data
public class DeeplinkEntity implements Parcelable {

    private String path;
    private HashMap<String, String> query_params;

    public DeeplinkEntity(){}

    protected DeeplinkEntity(Parcel in) {
        path = in.readString();
        // The map holds only strings, so the class loader taken from HashMap is enough to read the
        // values back.
        query_params = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Creator<DeeplinkEntity> CREATOR = new Creator<DeeplinkEntity>() {
        @Override
        public DeeplinkEntity createFromParcel(Parcel in) {
            return new DeeplinkEntity(in);
        }

        @Override
        public DeeplinkEntity[] newArray(int size) {
            return new DeeplinkEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(path);
        out.writeMap(query_params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DeeplinkEntity{" +
                "path='" + path + '\'' +
                ", query_params=" + query_params +
                '}';
    }
}
