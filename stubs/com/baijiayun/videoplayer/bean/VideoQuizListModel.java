// Stand-in for the vendor live/playback SDK: the quiz questions shown at set times of a video.
package com.baijiayun.videoplayer.bean;

import java.util.List;

public class VideoQuizListModel {
    public static class VideoQuizModel {
        public String videoId;
        public String title;
        public String illustrationUrl;
        /** 1 single choice, 2 multiple choice. */
        public int optionType;
        public int showTime;
        public boolean hasSkip;
        public boolean isShowAnalysis;
        public String correctAnalysis;
        public String wrongAnalysis;
        /** Second to go back to after a wrong answer, -1 for none. */
        public int backoffTimeIfWrong = -1;
        public List<VideoQuizOptionModel> optionList;
    }

    public static class VideoQuizOptionModel {
        public String questionId;
        public int displayOrder;
        public String value;
        /** 1 when this option is correct, else 0. */
        public int isRight;
    }
}
