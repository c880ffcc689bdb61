package unnamed;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import java.util.Comparator;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.functions.Predicate;
import io.reactivex.annotations.Nullable;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

/**
 * Provides a set of helper methods that map lifecycle providers and event streams into
 * completable scopes.
 */
@SuppressWarnings("unchecked")
public final class LifecycleScopes {

  /**
   * Comparator for events that implement Comparable; the raw type lets one instance be cast to any
   * Comparator<E> below.
   */
  private static final Comparator<Comparable<Object>> NATURAL_ORDER =
      new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> o1, Comparable<Object> o2) {
          return o1.compareTo(o2);
        }
      };

  private LifecycleScopes() {
    // Throwing here blocks instantiation even through reflection, not only through normal calls.
    throw new InstantiationError();
  }

  /**
   * Resolves the scope of the given provider, handing an ended lifecycle to the outside scope
   * handler if one is set.
   *
   * @param provider the lifecycle provider to resolve.
   * @param <E> the lifecycle event type.
   * @return the resolved scope.
   * @throws OutsideScopeException if the lifecycle has ended and no outside scope handler is set.
   * @throws LifecycleNotStartedException if lifecycle hasn't started yet.
   */
  public static <E> CompletableSource resolveScopeFromLifecycle(LifecycleScopeProvider<E> provider)
          throws OutsideScopeException {
    return resolveScopeFromLifecycle(provider, /* handleError= */ true);
  }

  /**
   * Resolves the scope of the given provider. The current event is mapped to its corresponding
   * end event, and the lifecycle is observed until that event is reached.
   *
   * <p>If mapping fails with a {@link LifecycleEndedException} and {@code
   * shouldHandleOutsideScope} is true, the exception goes to the outside scope handler and a
   * completed scope is returned; without a handler the exception is rethrown. Any other failure
   * is returned as an error scope.
   *
   * @param provider the lifecycle provider to resolve.
   * @param shouldHandleOutsideScope true if an ended lifecycle should go to the outside scope
   *                                 handler.
   * @param <E> the lifecycle event type.
   * @return the resolved scope.
   * @throws OutsideScopeException       if the lifecycle has ended and no outside scope handler
   *                                     is set.
   * @throws LifecycleNotStartedException if lifecycle hasn't started yet.
   */
  public static <E> CompletableSource resolveScopeFromLifecycle(
      LifecycleScopeProvider<E> provider, boolean shouldHandleOutsideScope)
          throws OutsideScopeException {
    E peekedEvent = provider.peekLifecycle();
    CorrespondingEventsFunction<E> f = provider.correspondingEvents();
    // Without a current event there is nothing to map to an end event, so this fails before the
    // mapping function is applied.
    if (peekedEvent == null) {
      throw new LifecycleNotStartedException();
    }
    E lastEvent;
    try {
      lastEvent = f.apply(peekedEvent);
    } catch (Exception e) {
      // Only an ended lifecycle goes to the handler, and only when the flag is set; every other
      // mapping failure becomes an error scope.
      if (shouldHandleOutsideScope && e instanceof LifecycleEndedException) {
        Consumer outsideScopeHandler = AutoDisposePlugins.getOutsideScopeHandler();
        if (outsideScopeHandler == null) {
          // With no handler, the exception propagates to the caller as a throw, not as an error
          // scope.
          throw (LifecycleEndedException) e;
        }
        try {
          outsideScopeHandler.accept((LifecycleEndedException) e);
          // The handler consumed the exception, so the scope is already complete.
          return Completable.complete();
        } catch (Exception fwd) {
          // An exception thrown by the handler itself becomes the scope's error.
          return Completable.error(fwd);
        }
      }
      return Completable.error(e);
    }
    return resolveScopeFromLifecycle(provider.lifecycle(), lastEvent);
  }

  /**
   * Maps a lifecycle stream to a scope that ends at the given event. Comparable events are
   * compared using {@link Comparable#compareTo(Object)}, others by equality.
   *
   * @param lifecycle the lifecycle event stream.
   * @param event  the event that ends the scope.
   * @param <E> the lifecycle event type.
   * @return the resolved scope.
   */
  public static <E> CompletableSource resolveScopeFromLifecycle(
      Observable<E> lifecycle, E event) {
    // Comparable events end the scope at or after the target. For example, a later event past the
    // end event still completes it.
    return resolveScopeFromLifecycle(lifecycle, event,
        event instanceof Comparable ? (Comparator<E>) NATURAL_ORDER : null);
  }

  /**
   * Maps a lifecycle stream to a scope that ends at the given event. The current value of the
   * stream is skipped.
   *
   * @param lifecycle the lifecycle event stream.
   * @param event  the event that ends the scope.
   * @param comparator a {@link Comparator} to apply comparison with, or null to use equality
   * @param <E> the lifecycle event type.
   * @return the resolved scope.
   */
  public static <E> CompletableSource resolveScopeFromLifecycle(
      Observable<E> lifecycle,
      final E event,
      @Nullable Comparator<E> comparator) {
    Predicate<E> f;
    if (comparator != null) {
      // ">= 0" ends the scope at the target event or at any event ordered after it.
      f = candidate -> comparator.compare(candidate, event) >= 0;
    } else {
      f = candidate -> candidate.equals(event);
    }
    // Skipping the first emission keeps the current value from ending the scope at once. takeUntil
    // completes on the matching event, and ignoreElements leaves only completion or error.
    return lifecycle.skip(1)
        .takeUntil(f)
        .ignoreElements();
  }
}
