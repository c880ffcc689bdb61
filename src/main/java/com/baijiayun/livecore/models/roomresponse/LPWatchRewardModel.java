/*
 * Holds one watch-reward record that Gson parses from snake_case keys, with a nested
 * LPCouponInfoModel under coupon_info. The fields are private and are reached only through the
 * getters and setters below, which copy values in and out without any checks. Completion is stored
 * as the int isComplete, and isCompleted turns that int into a boolean. Both the raw int and the
 * boolean view stay available.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.LPCouponInfoModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Being Serializable lets the record go through Java serialization. That succeeds only if a
 * non-null couponInfo is itself serializable, which depends on LPCouponInfoModel.
 */
public class LPWatchRewardModel  extends LPDataModel implements Serializable {
    @SerializedName("create_time")
    private String createTime;
    /**
     * gift_num arrives as text rather than a number, so any arithmetic on it needs the caller to
     * parse it first.
     */
    @SerializedName("gift_num")
    private String giftNum;
    @SerializedName("gift_type")
    private int giftType;
    @SerializedName("point")
    private int point;
    @SerializedName("issue_status")
    private int issueStatus;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("view_duration")
    private int viewDuration;

    /**
     * Read from its own key, separate from viewDuration; the two durations are never combined or
     * compared in this class.
     */
    @SerializedName("use_view_duration")
    private int useViewDuration;

    @SerializedName("is_complete")
    private int isComplete;

    @SerializedName("coupon_info")
    private LPCouponInfoModel couponInfo;

    public LPCouponInfoModel getCouponInfo() {
        return couponInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGiftNum() {
        return giftNum;
    }


    /**
     * Only the exact value 1 counts as complete. For example, is_complete 0 or 2 both give false,
     * and a missing key leaves 0, which also gives false.
     */
    public boolean isCompleted() {
        return isComplete == 1;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getIssueStatus() {
        return issueStatus;
    }

    public int getPoint() {
        return point;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getUseViewDuration() {
        return useViewDuration;
    }

    public int getViewDuration() {
        return viewDuration;
    }


    public void setCouponInfo(LPCouponInfoModel couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }
    public void setUseViewDuration(int useViewDuration) {
        this.useViewDuration = useViewDuration;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setViewDuration(int viewDuration) {
        this.viewDuration = viewDuration;
    }
}
