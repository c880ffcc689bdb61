package unnamed;

public interface Subscribable<T> {
	/**
	 * Any observer typed to T or to a supertype of T may subscribe.
	 */
	void subscribe(@NotNullParam Observer2<? super T> observer);
}
