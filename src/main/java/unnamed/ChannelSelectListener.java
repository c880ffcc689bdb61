package unnamed;

/**
 * Callback of the channel dialog: a channel was picked, or the channel order was saved.
 */
public interface ChannelSelectListener {

    void itemSelected(int index);

    void itemSort();
}
