/*
 * Answer to a question inside a video, keyed by video_unique, with correctness sent as an int
 * under is_right.
 */
package com.baijiayun.network.request;

import com.google.gson.annotations.SerializedName;

public class VideoQuizAnswerModel extends LPRequestModel {

    @SerializedName("video_unique")
    public String videoId;

    @SerializedName("user_number")
    public String userNumber;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("question_id")
    public String questionId;

    @SerializedName("is_right")
    public int isRight;

    @SerializedName("solution")
    public String solution;

    @SerializedName("token")
    public String token;
}
