// Stand-in for the vendor live UI: the setting navigation's listener that opens the setting panel picked.
package unnamed;

public interface Navigation2OtherFragmentListener {
    void toCamera();

    void toMic();

    void toRoomControl();

    void toCoursewareRelated();

    void toRoomBeauty();

    void toOther();
}
