/*
 * Carries a named category with an alias and a map from keys to string lists, and moves it across
 * Android Parcels. writeToParcel emits name, alias, the map size, then each key followed by its
 * list; CREATOR's constructor and readFromParcel must read in exactly that order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 自定义多级分类
 */
@Data
public class BizCategoryEntity extends BaseObservable implements Parcelable {

    private String name;

    private String alias;

    /**
     * 子分类
     */
    private Map<String, List<String>> children;

    public BizCategoryEntity() {
        super();
    }



    /**
     * Same read order as the constructor. When the size is 0, children is set to null, as in
     * the constructor.
     */
    public void readFromParcel(Parcel _reply) {
        // Reset first so a reused instance drops entries from an earlier read when the incoming
        // size is 0.
        children = null;
        name = _reply.readString();
        alias = _reply.readString();
        int size =  _reply.readInt();
        if (size > 0) {
            children = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key =  _reply.readString();
                ArrayList<String> value = _reply.createStringArrayList();
                children.put(key, value);
            }
        }
    }

    /**
     * The platform calls this to rebuild instances, delegating to the protected Parcel
     * constructor.
     */
    public static final Creator<BizCategoryEntity> CREATOR = new Creator<BizCategoryEntity>() {
        public BizCategoryEntity[] newArray(int size) {
            return new BizCategoryEntity[size];
        }

        public BizCategoryEntity createFromParcel(Parcel _reply) {
            return new BizCategoryEntity(_reply);
        }
    };

    protected BizCategoryEntity(Parcel _reply) {
        name = _reply.readString();
        alias = _reply.readString();
        int size =  _reply.readInt();
        if (size > 0) {
            children = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key =  _reply.readString();
                ArrayList<String> value = _reply.createStringArrayList();
                children.put(key, value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(alias);
        // Null and empty maps both write 0, and the readers turn 0 into null, so an empty map
        // comes back as null.
        dest.writeInt(children != null ? children.size() :0);
        if (children != null) {
            // Entries are written in HashMap iteration order; the reader rebuilds a HashMap, so
            // key order is not kept.
            for(Map.Entry<String, List<String>> entry : children.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue());
            }
        }
    }
}
