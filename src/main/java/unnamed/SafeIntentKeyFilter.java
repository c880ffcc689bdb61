package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * A {@link Predicate} that checks a string with {@link IntentSanitizer.Builder}.
 */
public final class SafeIntentKeyFilter implements Predicate<String> {
   /**
    * Has no state, so one shared instance is enough.
    */
   public static final SafeIntentKeyFilter INSTANCE = new SafeIntentKeyFilter();

   private SafeIntentKeyFilter() {}

   /**
    * Delegates the whole decision to the builder's static check.
    */
   @Override
   public final boolean test(String str) {
      return IntentSanitizer.Builder.e(str);
   }
}
