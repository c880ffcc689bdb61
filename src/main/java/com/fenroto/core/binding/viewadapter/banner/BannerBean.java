/*
 * Holds one banner entry and lets it be sorted by its sort value and passed between Android
 * components through a Parcel. A Parcel is read back by position, so the write method and the
 * Parcel constructor must handle the seven fields in the same order. readFromParcel repeats that
 * order to refill an existing instance.
 */
package com.fenroto.core.binding.viewadapter.banner;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BannerBean implements Comparable<BannerBean>, Parcelable {
    //物料ID
    private String materialId;
    //尺寸
    private String size;
    //图片地址
    private String url;
    //排序
    private Integer sort;
    //跳转链接
    private String link;
    //跳转类型
    private String linkType;

    private String parameter;

    @Override
    public int compareTo(BannerBean bannerBean) {
        return this.sort - bannerBean.getSort();
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materialId);
        dest.writeString(this.size);
        dest.writeString(this.url);
        // writeValue keeps a null sort, and the matching readValue calls return it as null.
        dest.writeValue(this.sort);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.parameter);
    }

    public void readFromParcel(Parcel source) {
        this.materialId = source.readString();
        this.size = source.readString();
        this.url = source.readString();
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.link = source.readString();
        this.linkType = source.readString();
        this.parameter = source.readString();
    }

    protected BannerBean(Parcel in) {
        this.materialId = in.readString();
        this.size = in.readString();
        this.url = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
        this.linkType = in.readString();
        this.parameter = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
