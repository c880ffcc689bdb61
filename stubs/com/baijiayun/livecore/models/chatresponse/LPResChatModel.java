// Stand-in for the vendor live/playback SDK: base of the chat server's responses.
package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livebase.models.LPDataModel;

public class LPResChatModel extends LPDataModel {
}
