/*
 * Passes values through unchanged in both directions; only the support check does work, delegating
 * to TypeSupport.isSupported.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 接口透传
 *
 */
public class IdentityConverter implements JsonDeserializer, JsonSerializer {
  @Override
  public Object serialize(final Object v) {
    return v;
  }

  @Override
  public Object deserialize(final Object v, final Type type) {
    return v;
  }

  @Override
  public boolean isSupported(Class<?> clazz) {
    return TypeSupport.isSupported(clazz);
  }
}
