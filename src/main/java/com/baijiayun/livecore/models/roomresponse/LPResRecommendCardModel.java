package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import unnamed.qb5;

/**
 * Holds only the card id, and cardId is a String, not a number.
 */
public class LPResRecommendCardModel extends LPDataModel{
    @qb5("card_id")
    public String cardId;
}
