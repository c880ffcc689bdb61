/*
 * Holds a left and a right DomainKey, a ValueTag payload and an enabled flag; any of the three
 * references may be null. Equality and hashing cover the three references but not enabled, so two
 * keys that differ only in that flag are equal.
 */
package unnamed;

final class ScopedKey
{
	private final DomainKey leftRef;

	private final DomainKey rightRef;

	private final ValueTag payload;
	
	private final boolean enabled;

    ScopedKey(DomainKey left, DomainKey right, ValueTag target, boolean enable)
    {
        leftRef = left;
        rightRef = right;
        payload = target;
        enabled = enable;
    }

    private static boolean equalsOrNull(Object a, Object b)
    {
        return (a == null) ?
            (b == null) : a.equals(b);
    }

    private static int hashNotNull(Object a)
    {
        return (a == null) ? 0 : a.hashCode();
    }

    ValueTag getPayload()
    {
        return payload;
    }

    DomainKey getLeft()
    {
        return leftRef;
    }

    DomainKey getRight()
    {
        return rightRef;
    }

    boolean isEnabled()
    {
    	return enabled;
    }

    @Override
    public boolean equals(Object other)
    {
        ScopedKey that;
        
        if(!(other instanceof ScopedKey))
        {
            return false;
        }
        
        that = (ScopedKey) other;
        return equalsOrNull(this.leftRef, that.leftRef)
                && equalsOrNull(this.rightRef, that.rightRef)
                && equalsOrNull(this.payload, that.payload);
    }

    @Override
    public int hashCode()
    {
        // XOR ignores order, so swapping left and right gives the same hash, though equals still
        // tells the two keys apart.
        return hashNotNull(leftRef)
            ^ hashNotNull(rightRef)
            ^ hashNotNull(payload);
    }

    /**
     * This depends only on rightRef; the left side and the payload play no part.
     */
    public boolean mustBeLast()
    {
        return this.rightRef == null;
    }

    @Override
    public String toString()
    {
        StringBuilder str;

        str = new StringBuilder();
        str.append("[ ");
        str.append(leftRef);
        str.append(" , ");
        str.append(rightRef);
        str.append(" : ");
        // This prints the payload's value rather than the tag itself, giving for example "[ L , R
        // : v ]", where L and R are the keys' own toString.
        str.append((payload == null) ?
            "null" : payload.getValue());
        str.append(" ]");
        return str.toString();
    }
}
