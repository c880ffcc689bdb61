/*
 * Carries one coupon's data (batch, code, ID, type, expiry, face and threshold amounts, product
 * type, status and target product) as a Serializable bean with hand-written getters and setters.
 * Each accessor only reads or writes its own field, with no validation or conversion, so null,
 * empty or out-of-range values pass through unchanged and any rule such as expiry or minimum spend
 * is left to callers.
 */
package com.fenroto.core.entity;

import java.io.Serializable;

/**
 * Silences the Alibaba style checks on class naming and on a missing toString; with no override,
 * toString falls back to Object's class name and hash.
 */
@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaPojoMustOverrideToString"})
public class CouponEntity implements Serializable {

    // Fixed at 1 so Java serialization keeps accepting streams written by earlier builds of this
    // class; fields missing from such a stream come back null.
    private static final long serialVersionUID = 1L;

    /**
     * 优惠券批次ID
     */
    private String batchId;
    /**
     * 优惠券名称
     */
    private String batchName;
    /**
     * 优惠券CODE
     */
    private String couponCode;
    /**
     * 优惠券id
     */
    private String couponId;
    /**
     * 优惠券类型
     */
    private String couponType;
    /**
     * 优惠券有效期
     */
    private Integer expireDays;
    /**
     * 优惠券有效期
     */
    private String expireTime;
    /**
     * 面额
     */
    private Double faceAmount;
    /**
     * 满减金额
     */
    private Double minAmount;
    /**
     * 产品类型
     */
    private String productType;
    /**
     * 优惠券状态
     */
    private String status;
    /**
     * 优惠券适用的课程ID
     */
    private String targetProductId;
    /**
     * 优惠券适用的课程系列课名称
     */
    private String targetProductName;

    /**
     * get方法
     */
    public String getBatchId() {
        return this.batchId;
    }

    /**
     * get方法
     */
    public String getBatchName() {
        return this.batchName;
    }

    /**
     * get方法
     */
    public String getCouponCode() {
        return this.couponCode;
    }

    /**
     * get方法
     */
    public String getCouponId() {
        return this.couponId;
    }

    /**
     * get方法
     */
    public String getCouponType() {
        return this.couponType;
    }

    /**
     * get方法
     */
    public Integer getExpireDays() {
        // Returns a boxed Integer, which is null when never set; unboxing it into an int then
        // throws NullPointerException.
        return this.expireDays;
    }

    /**
     * get方法
     */
    public String getExpireTime() {
        // Returned exactly as stored, with no parsing, so any date handling and its format checks
        // belong to the caller.
        return this.expireTime;
    }

    /**
     * get方法
     */
    public Double getFaceAmount() {
        // Boxed Double, null until set; check it before doing arithmetic, since auto-unboxing a
        // null throws NullPointerException.
        return this.faceAmount;
    }

    /**
     * get方法
     */
    public Double getMinAmount() {
        // Same null rule as the face amount; this value is separate, and nothing here compares the
        // two.
        return this.minAmount;
    }

    /**
     * get方法
     */
    public String getProductType() {
        return this.productType;
    }

    /**
     * get方法
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * get方法
     */
    public String getTargetProductId() {
        return this.targetProductId;
    }

    /**
     * get方法
     */
    public String getTargetProductName() {
        return this.targetProductName;
    }

    /**
     * set方法
     */
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * set方法
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    /**
     * set方法
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * set方法
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * set方法
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * set方法
     */
    public void setExpireDays(Integer expireDays) {
        this.expireDays = expireDays;
    }

    /**
     * set方法
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * set方法
     */
    public void setFaceAmount(Double faceAmount) {
        // Accepts any value, including null, negative or NaN, without checks.
        this.faceAmount = faceAmount;
    }

    /**
     * set方法
     */
    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * set方法
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * set方法
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * set方法
     */
    public void setTargetProductId(String targetProductId) {
        this.targetProductId = targetProductId;
    }

    /**
     * set方法
     */
    public void setTargetProductName(String targetProductName) {
        // Stores the name independently of the product ID; nothing keeps the two consistent.
        this.targetProductName = targetProductName;
    }
}
