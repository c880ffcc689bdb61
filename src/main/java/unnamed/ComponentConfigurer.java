package unnamed;

import android.content.Context;

/**
 * {@link ConfigOptions} and {@link ComponentRegistry} configurer.
 */
public interface ComponentConfigurer {

  /**
   * Configure global {@link ConfigOptions}.
   *
   * @param builder {@link ConfigOptions}.
   */
  void applyOptions(Context context, ConfigOptions builder);

  /**
   * Configure custom components.
   *
   * @param registry {@link ComponentRegistry}.
   */
  void registerComponents(Context context, ComponentRegistry registry);
}
