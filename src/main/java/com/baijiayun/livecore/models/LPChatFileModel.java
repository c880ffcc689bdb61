/*
 * Gson data holder for a chat file, pairing its file_url with a file_size read as a long.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPChatFileModel extends LPDataModel {
    @SerializedName("file_url")
    public String fileUrl;
    @SerializedName("file_size")
    public long fileSize;
}
