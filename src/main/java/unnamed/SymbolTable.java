/*
 * A fixed-size string cache with one entry per bucket, used to share common JSON key strings. The
 * bucket is the hash ANDed with tableSize - 1, so only a power-of-two size reaches every slot. An
 * empty bucket stores the interned string. A collision with different text returns a fresh
 * uncached copy and keeps the old entry, unless replace is set.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public class SymbolTable {

	/**
	 * For tableSize 512 this is 511, so buckets run from 0 to 511.
	 */
	private final int     hashMask;
	private final String[] table;
	
	public SymbolTable(int tableSize){
		hashMask = tableSize - 1;
		table = new String[tableSize];
		
		// Both keys are placed first, so they hold their buckets before any parsed text can take
		// them.
		addSymbol("$ref", 0, 4, "$ref".hashCode());
		addSymbol(JSON.DEFAULT_TYPE_KEY, 0, JSON.DEFAULT_TYPE_KEY.length(), JSON.DEFAULT_TYPE_KEY.hashCode());
	}

    /**
     * Uses the same 31-based formula as String.hashCode. For "ab" it gives 97*31+98 = 3105, which
     * lets the char path compare against symbol.hashCode().
     */
    public static int hash(char[] buffer, int offset, int len) {
		int h = 0;
        int off = offset;
        
        for (int i = 0; i < len; i++) {
            h = 31 * h + buffer[off++];
        }
		
        return h;
	}
    
    private static String subString(String str, int offset, int len){
    	char[] cbuf = new char[len];
 	
    	str.getChars(offset, offset + len, cbuf, 0);
    	
    	return new String(cbuf);
    }
    
    public String addSymbol(char[] buffer, int offset, int len){
    	int hash = hash(buffer, offset, len);
    	return addSymbol(buffer, offset, len, hash);
    }
    
    public String addSymbol(char[] buffer, int offset, int len, int hash){
    	int bucket = hash & hashMask; 
    	
    	String symbol = table[bucket];
    	if (symbol != null){
    		int h = symbol.hashCode();
    		
    		boolean match = false;
    		// The cheap hash and length checks come before the character-by-character comparison.
    		if (hash == h && len == symbol.length()
    				) {
    			match = true;
    			for (int i = 0; i < len; ++i) {
    				if (buffer[offset+i] != symbol.charAt(i)) {
    					match = false;
    					break;
    				}
    			}
    		}
    		
    		// The first string stored in a bucket keeps it; any other text that lands there gets a
    		// new, non-interned copy on every call.
    		if (!match) {
    			return new String(buffer, offset, len);
    		}
    		
    		return symbol;
    	} else {
    		symbol = new String(buffer, offset, len).intern();
        	table[bucket] = symbol;
        	return symbol;
    	}
    }
    
    public String addSymbol(String buffer, int offset, int len, int hash) {
    	return addSymbol(buffer, offset, len, hash, false);
    }
    
    public String addSymbol(String buffer, int offset, int len, int hash, boolean replace) {
    	int bucket = hash & hashMask;
    	
    	String symbol = table[bucket];
    	if (symbol != null) {
    		int h = symbol.hashCode();
    		
    		boolean match = false;
    		if (hash == h && len == symbol.length()
    				) {
    			match = true;
    			
    			// Lengths are already equal, so this compares exactly len characters starting at
    			// offset.
    			if (!buffer.startsWith(symbol, offset)) {
    				match = false;
    			}
    		}
    		
    		if (!match) {
    			String strVal = subString(buffer, offset, len);
    			// When replace is set, the cached entry is overwritten with strVal, which is not
    			// interned.
    			if (replace) {
    				table[bucket] = strVal;
    				return strVal;
    			}
    			return strVal;
    		}
    		
    		return symbol;
    	} else {
    		// A range that covers the whole string uses the string itself instead of copying it.
    		symbol = len != buffer.length() ? subString(buffer, offset, len) : buffer;
    		symbol = symbol.intern();
        	table[bucket] = symbol;
        	return symbol;
    	}
    }
}
