package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A base {@link Target2} implementation that stores its {@link Request2} and ignores
 * lifecycle and load callbacks.
 *
 * @param <Z> The type of resource that will be received by this target.
 */
public abstract class BaseTarget<Z> implements Target2<Z> {
  /**
   * Storage only: none of the callbacks here touch it, and subclasses supply the rest of Target2.
   */
  private Request2 request;

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Exception e, Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public Request2 getRequest() {
    return request;
  }

  @Override
  public void setRequest(Request2 request) {
    // No callback here clears this field, so it holds whatever was last set, including null.
    this.request = request;
  }
}
