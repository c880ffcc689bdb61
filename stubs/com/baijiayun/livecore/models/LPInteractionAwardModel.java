// Stand-in for the vendor live/playback SDK: an award (praise) sent in the room and the award records per user.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LPInteractionAwardModel extends LPDataModel {

    public static class AwardValue {
        /** "-1" when the award went to toStudents as a batch. */
        public String to;
        public List<String> toStudents = new ArrayList<>();
        /** User number to that user's award counts. */
        public Map<String, AwardRecord> recordAward = new HashMap<>();
    }

    public static class AwardRecord {
        /** Award type (e.g. "praise") to count. */
        public Map<String, Integer> typeCount = new HashMap<>();
    }
}
