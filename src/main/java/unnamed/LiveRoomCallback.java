/*
 * Times one live-room session: entry writes the current time into the shared one-element array and
 * reports entry for the signed content, and exit reports the elapsed seconds.
 */
package unnamed;

class LiveRoomCallback implements LiveRoomLauncher.RoomEventCallback {
    final SignCallback signCallback;
    final long[] startTime;

    LiveRoomCallback(SignCallback signCallback, long[] startTime) {
        this.signCallback = signCallback;
        this.startTime = startTime;
    }

    @Override
    public void onEnterRoomSuccess() {
        startTime[0] = System.currentTimeMillis();
        signCallback.item.coursepointcontententer(signCallback.entity.getCourseContentId());
    }

    @Override
    public void onExitRoomSuccess() {
        // Integer division truncates, so 2,999 ms elapsed reports 2 seconds.
        signCallback.item.coursepointcontentleave((System.currentTimeMillis()-startTime[0])/1000);
    }
}
