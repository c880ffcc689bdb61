/*
 * Holds one user's link to a message, with its read time and read status plus the message's title,
 * cover, content and release time, and carries it between Android components as a Parcel.
 * writeToParcel writes the nine fields in order, and the Parcel constructor behind CREATOR and
 * readFromParcel read them back in the same order, so all three must change together.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * <p>
 * 用户消息关系表
 * </p>
 *
 */
@Data
public class UserMessageEntity extends BaseObservable implements Parcelable {


    private String id;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 消息id
     */
    private String messageId;

    /**
     * 阅读时间
     */
    private String readTime;

    /**
     * 阅读状态
     */
    private Integer status;


    /**
     * 消息标题
     */
    private String messageTitle;


    /**
     * 消息封面
     */
    private String messageCoverUrl;


    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 消息发布时间
     */
    private String messageReleaseTime;


    public UserMessageEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.messageId);
        dest.writeString(this.readTime);
        // status is the only boxed field; writeValue tags it so that a null status reads back as
        // null from readValue instead of failing on unboxing.
        dest.writeValue(this.status);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageCoverUrl);
        dest.writeString(this.messageContent);
        dest.writeString(this.messageReleaseTime);
    }

    /**
     * Reloads this instance from a Parcel made by writeToParcel; it must match that method's order
     * exactly, since one skipped or extra read shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.messageId = source.readString();
        this.readTime = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.messageTitle = source.readString();
        this.messageCoverUrl = source.readString();
        this.messageContent = source.readString();
        this.messageReleaseTime = source.readString();
    }

    protected UserMessageEntity(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.messageId = in.readString();
        this.readTime = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.messageTitle = in.readString();
        this.messageCoverUrl = in.readString();
        this.messageContent = in.readString();
        this.messageReleaseTime = in.readString();
    }

    /**
     * Android finds CREATOR by name when unparceling; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UserMessageEntity> CREATOR = new Parcelable.Creator<UserMessageEntity>() {
        @Override
        public UserMessageEntity createFromParcel(Parcel source) {
            return new UserMessageEntity(source);
        }

        @Override
        public UserMessageEntity[] newArray(int size) {
            return new UserMessageEntity[size];
        }
    };
}
