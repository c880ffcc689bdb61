/*
 * Gson data holder for a product's inventory state: goods id, timing fields, a stop flag, a reduce
 * percentage, cleaning seconds and a virtual inventory with its on/off flag. Every field is public
 * and is also wrapped by a plain getter and setter that only read or write it, so both routes see
 * the same value; Gson itself fills the fields, not the setters.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPLiveProductInventoryModel extends LPDataModel {

    /**
     * The Java name id holds the JSON key goods_id, so getId and setId carry that key's value.
     */
    @SerializedName("goods_id")
    public long id;
    @SerializedName("duration")
    public long duration;
    @SerializedName("begin_time")
    public long beginTime;
    @SerializedName("is_stop_task")
    public boolean isStopTask;
    @SerializedName("reduce_percent")
    public float reducePercent;
    @SerializedName("cleaning_seconds")
    public int cleaningSeconds;
    @SerializedName("virtual_inventory")
    public long virtualInventory;
    @SerializedName("virtual_inventory_is_open")
    public boolean virtualInventoryIsOpen;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public boolean isStopTask() {
        return isStopTask;
    }

    public void setStopTask(boolean stopTask) {
        isStopTask = stopTask;
    }

    public float getReducePercent() {
        return reducePercent;
    }

    public void setReducePercent(float reducePercent) {
        this.reducePercent = reducePercent;
    }

    public int getCleaningSeconds() {
        return cleaningSeconds;
    }

    public void setCleaningSeconds(int cleaningSeconds) {
        this.cleaningSeconds = cleaningSeconds;
    }

    public long getVirtualInventory() {
        return virtualInventory;
    }

    public void setVirtualInventory(long virtualInventory) {
        this.virtualInventory = virtualInventory;
    }

    /**
     * Named after the field with no get or is prefix, so callers use virtualInventoryIsOpen()
     * itself.
     */
    public boolean virtualInventoryIsOpen() {
        return virtualInventoryIsOpen;
    }

    public void setVirtualInventoryIsOpen(boolean virtualInventoryIsOpen) {
        this.virtualInventoryIsOpen = virtualInventoryIsOpen;
    }
}
