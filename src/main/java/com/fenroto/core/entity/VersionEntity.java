/*
 * Carries one version record, with every field kept as a String, and moves it between Android
 * components by flattening it into a Parcel and rebuilding it from one. writeToParcel writes the
 * fourteen fields in a fixed order, and both readFromParcel and the Parcel constructor reached
 * through CREATOR read them back in that same order, so all three lists must stay in step.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from the fields below at
 * compile time, so none of them are written by hand.
 */
@Data
public class VersionEntity extends BaseObservable implements Parcelable {
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新人
     */
    private String updateBy;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 变更记录
     */
    private String remark;
    private String versionId;
    /**
     * 版本号
     */
    private String versionCode;
    /**
     * 版本名称
     */
    private String versionName;
    /**
     * 版本升级内容
     */
    private String updateContent;
    /**
     * 是否强制性升级
     */
    private String isForce;
    /**
     * 是否弹窗
     */
    private String popupStatus;
    /**
     * 下载地址
     */
    private String versionUrl;
    /**
     * 版本类型
     */
    private String versionType;
    /**
     * 删除标志
     */
    private String delFlag;

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors, which fits because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A field added, removed or moved must change at the same
        // position in readFromParcel and in the Parcel constructor, or every later field lands in
        // the wrong slot. writeString accepts null, and readString returns it as null.
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.remark);
        dest.writeString(this.versionId);
        dest.writeString(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.updateContent);
        dest.writeString(this.isForce);
        dest.writeString(this.popupStatus);
        dest.writeString(this.versionUrl);
        dest.writeString(this.versionType);
        dest.writeString(this.delFlag);
    }

    /**
     * Refills this existing instance, rather than a new one, from a parcel written by
     * writeToParcel, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.createBy = source.readString();
        this.createTime = source.readString();
        this.updateBy = source.readString();
        this.updateTime = source.readString();
        this.remark = source.readString();
        this.versionId = source.readString();
        this.versionCode = source.readString();
        this.versionName = source.readString();
        this.updateContent = source.readString();
        this.isForce = source.readString();
        this.popupStatus = source.readString();
        this.versionUrl = source.readString();
        this.versionType = source.readString();
        this.delFlag = source.readString();
    }

    public VersionEntity() {
    }

    protected VersionEntity(Parcel in) {
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.remark = in.readString();
        this.versionId = in.readString();
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.updateContent = in.readString();
        this.isForce = in.readString();
        this.popupStatus = in.readString();
        this.versionUrl = in.readString();
        this.versionType = in.readString();
        this.delFlag = in.readString();
    }

    /**
     * Android looks this static field up by the exact name CREATOR to unmarshal the class, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<VersionEntity> CREATOR = new Creator<VersionEntity>() {
        @Override
        public VersionEntity createFromParcel(Parcel source) {
            return new VersionEntity(source);
        }

        @Override
        public VersionEntity[] newArray(int size) {
            return new VersionEntity[size];
        }
    };
}
