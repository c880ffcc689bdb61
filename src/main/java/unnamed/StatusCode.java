/*
 * Source-retention annotation grouping the integer status codes 0 to 5; it is dropped at compile
 * time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCode {

	public static final int TYPE_0 = 0;

	public static final int TYPE_1 = 1;

	public static final int TYPE_2 = 2;

	public static final int TYPE_3 = 3;

	public static final int TYPE_4 = 4;

	public static final int TYPE_5 = 5;


}
