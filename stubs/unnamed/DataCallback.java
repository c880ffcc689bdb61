// Stand-in for the zxyb writing-board SDK: receiver of the board's pen data.
package unnamed;

public interface DataCallback {
}
