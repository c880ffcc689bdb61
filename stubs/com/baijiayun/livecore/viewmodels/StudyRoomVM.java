// Stand-in for the vendor live/playback SDK: the self-study room mode (off).
package com.baijiayun.livecore.viewmodels;

public class StudyRoomVM {
    public boolean isStudyRoom() {
        return false;
    }
}
