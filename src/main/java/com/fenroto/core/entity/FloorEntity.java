/*
 * Holds one floor record (IDs, names, position, style strings and a live count) so it can be
 * handed between Android components as a Parcel. writeToParcel and both readers, the Parcel
 * constructor and readFromParcel, must walk the eight fields in the same order, because a Parcel
 * is read back by position. Extending BaseObservable lets the object take part in data binding.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class FloorEntity extends BaseObservable implements Parcelable {


    public FloorEntity(){}
    /**
     * floorId : 1552649990324879360
     * moduleName : 综合热门课程
     * moduleType : other
     * floorPlace : 3
     * bannerStyle :
     * navStyle :
     * recommendStyle : letter
     * liveMaxshow : 0
     */
    private String floorId;
    private String moduleName;
    private String moduleType;
    private Integer floorPlace;
    private String bannerStyle;
    private String navStyle;
    private String recommendStyle;
    private Integer liveMaxshow;


    /**
     * Android looks up this static CREATOR to rebuild instances and arrays. createFromParcel hands
     * the work to the protected Parcel constructor.
     */
    public static final Creator<FloorEntity> CREATOR = new Creator<FloorEntity>() {
        @Override
        public FloorEntity createFromParcel(Parcel in) {
            return new FloorEntity(in);
        }

        @Override
        public FloorEntity[] newArray(int size) {
            return new FloorEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.floorId);
        dest.writeString(this.moduleName);
        dest.writeString(this.moduleType);
        // The Integer fields go through writeValue, which stores a type tag so that null survives
        // the round trip. writeInt would unbox the value and throw on null.
        dest.writeValue(this.floorPlace);
        dest.writeString(this.bannerStyle);
        dest.writeString(this.navStyle);
        dest.writeString(this.recommendStyle);
        dest.writeValue(this.liveMaxshow);
    }

    /**
     * Refills an existing object in the order writeToParcel used. It repeats the constructor's
     * reads, so a field change must be made in all three methods.
     */
    public void readFromParcel(Parcel source) {
        this.floorId = source.readString();
        this.moduleName = source.readString();
        this.moduleType = source.readString();
        // readValue returns the boxed Integer, or null when null was written.
        this.floorPlace = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bannerStyle = source.readString();
        this.navStyle = source.readString();
        this.recommendStyle = source.readString();
        this.liveMaxshow = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public  String toString() {
        return "FloorEntity{" +
                "floorId='" + floorId + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", floorPlace=" + floorPlace +
                ", bannerStyle='" + bannerStyle + '\'' +
                ", navStyle='" + navStyle + '\'' +
                ", recommendStyle='" + recommendStyle + '\'' +
                ", liveMaxshow=" + liveMaxshow +
                '}';
    }

    /**
     * Reads four strings, then an Integer at position four, then three strings, then the final
     * Integer, matching the writes.
     */
    protected FloorEntity(Parcel in) {
        this.floorId = in.readString();
        this.moduleName = in.readString();
        this.moduleType = in.readString();
        this.floorPlace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bannerStyle = in.readString();
        this.navStyle = in.readString();
        this.recommendStyle = in.readString();
        this.liveMaxshow = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
