/*
 * Holds the preview fields of one membership card, from price and card type to its share content.
 * Every field may be null, and Lombok @Data generates the accessors.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class MembershipPreviewEntity extends BaseObservable {

    private String membershipId;

    private String name;

    private Double price;

    private String cardTypeName;

    private String cardName;

    private String cardType;

    //0-未登录 1-可开通 2-已售罄 3-已开通
    private String saleStatus;

    private String shareContent;

    private String shareUrl;

    private String shareImage;
}
