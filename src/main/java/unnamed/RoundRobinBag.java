/*
 * Multiset of keys handed out in rotation. remove takes one count from the key at the cursor,
 * drops a key whose count reaches zero, and advances the cursor. The caller's counts map is
 * modified in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.Key;

/** Una bolsa justa de claves rotando uniformemente. */
final class RoundRobinBag
{
	private final Map<Key,Integer> counts;
	private final List<Key> keys;
	private int total;
	private int cursor;

	public RoundRobinBag( Map<Key,Integer> counts )
	{
		this.counts = counts;
		this.keys = new ArrayList<>( counts.keySet() );
		for ( Integer count : counts.values() ) {
			total += count;
		}
	}

	public int getSize()
	{
		return total;
	}

	public boolean isEmpty()
	{
		return total == 0;
	}

	public Key remove()
	{
		Key key = keys.get( cursor );
		Integer count = counts.get( key );
		if ( count == 1 ) {
			counts.remove( key );
			// Stepping the cursor back lets the advance below land on the key that slid into the
			// freed slot. With counts A:2 and B:1, the removals yield A, B, A.
			keys.remove( cursor-- );
		} else {
			counts.put( key, count - 1 );
		}
		total--;
		cursor = keys.isEmpty() ? 0 : ( cursor + 1 ) % keys.size();
		return key;
	}
}
