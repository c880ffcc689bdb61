/*
 * Holds a user account record (identifiers, phone, credentials, status, dates, device type,
 * profile and login names) as a data-binding observable that can be passed between Android
 * components as a Parcel. All sixteen fields are strings that writeToParcel writes in declaration
 * order. Both the protected Parcel constructor, which CREATOR calls, and readFromParcel read them
 * back in that order. A Parcel carries no field names, so only the position of each write pairs it
 * with its read.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.NoArgsConstructor;

@lombok.Data
@NoArgsConstructor
public class User extends BaseObservable implements Parcelable {
    private String userId;
    private String phone;
    private String password;
    private String status;
    private String registerDate;
    private String loginDate;
    private String accountId;
    private String wechatOpenid;
    private String deviceType;

    private String verificationCode;
    private String sysUserId;
    private String avatar;
    private String nickName;
    private String sex;
    private String loginName;
    private String userName;

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields round-trip
        // unchanged.
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.status);
        dest.writeString(this.registerDate);
        dest.writeString(this.loginDate);
        dest.writeString(this.accountId);
        dest.writeString(this.wechatOpenid);
        dest.writeString(this.deviceType);

        // The second group continues the same sequence; inserting a field here means inserting its
        // read at the same position in both readers below.
        dest.writeString(this.verificationCode);
        dest.writeString(this.sysUserId);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.loginName);
        dest.writeString(this.userName);
    }

    /**
     * Overwrites this instance's fields in place rather than creating a new object, following the
     * same sixteen-step order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.phone = source.readString();
        this.password = source.readString();
        this.status = source.readString();
        this.registerDate = source.readString();
        this.loginDate = source.readString();
        this.accountId = source.readString();
        this.wechatOpenid = source.readString();
        this.deviceType = source.readString();

        this.verificationCode = source.readString();
        this.sysUserId = source.readString();
        this.avatar = source.readString();
        this.nickName = source.readString();
        this.sex = source.readString();
        this.loginName = source.readString();
        this.userName = source.readString();
    }

    /**
     * Reading out of order would silently misassign values, for example putting the phone string
     * into userId, since every field is a string.
     */
    protected User(Parcel in) {
        this.userId = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
        this.status = in.readString();
        this.registerDate = in.readString();
        this.loginDate = in.readString();
        this.accountId = in.readString();
        this.wechatOpenid = in.readString();
        this.deviceType = in.readString();

        this.verificationCode = in.readString();
        this.sysUserId = in.readString();
        this.avatar = in.readString();
        this.nickName = in.readString();
        this.sex = in.readString();
        this.loginName = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // Allocates an empty typed array that the framework fills when unparcelling arrays of
            // users.
            return new User[size];
        }
    };
}
