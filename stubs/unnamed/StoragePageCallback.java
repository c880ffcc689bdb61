// Stand-in for the zxyb writing-board SDK: receiver of pages loaded from the board's storage.
package unnamed;

public interface StoragePageCallback {
}
