/*
 * Carries one recommended item (material id, size, image URL, sort value, link, link type and jump
 * parameters) so it can be ordered by sort and passed between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all handle the seven fields in one
 * fixed order, so any change to one must be made in all three. CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class RecommendEntity extends BaseObservable implements Comparable<RecommendEntity>,Parcelable {


    //素材id
    private String materialId;
    //尺寸
    private String size;
    //图片url
    private String url;
    //排序值
    private Integer sort;
    //链接
    private String link;
    //链接类型
    private String linkType;
    //链接类型所对应的跳转所需要要参数及对应值
    private String parameter;


    /**
     * Orders by ascending sort. A null sort on either side counts as 0.
     */
    @Override
    public int compareTo(RecommendEntity o) {
        // Example: sort 3 against sort 5 gives -2, so this item sorts first; sort 3 against a null
        // sort gives 3 - 0 = 3, so it sorts after.
        return (sort == null ? 0 : sort) - (o.getSort() == null ? 0 : o.getSort());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materialId);
        dest.writeString(this.size);
        dest.writeString(this.url);
        // writeValue stores a type tag with the value, so a null sort survives the round trip and
        // comes back as null through readValue.
        dest.writeValue(this.sort);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.parameter);
    }

    public void readFromParcel(Parcel source) {
        this.materialId = source.readString();
        this.size = source.readString();
        this.url = source.readString();
        // Must stay in the same position as the writeValue call, because a Parcel is read strictly
        // in the order it was written.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.link = source.readString();
        this.linkType = source.readString();
        this.parameter = source.readString();
    }

    public RecommendEntity() {
    }

    protected RecommendEntity(Parcel in) {
        this.materialId = in.readString();
        this.size = in.readString();
        this.url = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
        this.linkType = in.readString();
        this.parameter = in.readString();
    }

    public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
        @Override
        public RecommendEntity createFromParcel(Parcel source) {
            return new RecommendEntity(source);
        }

        @Override
        public RecommendEntity[] newArray(int size) {
            return new RecommendEntity[size];
        }
    };
}
