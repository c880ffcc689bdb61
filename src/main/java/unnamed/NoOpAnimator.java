package unnamed;

/**
 * 一个空操作（No-Op）的过渡动画实现。
 *
 * @param <R> 关联目标资源类型
 */
public class NoOpAnimator<R> implements RequestBuilder2<R> {
  /**
   * One stateless instance serves every R; it never touches the resource, so each unchecked cast
   * returns this same object.
   */
  private static final NoOpAnimator<?> INSTANCE = new NoOpAnimator<>();
  private static final ConfigBuilderFactory<?> FACTORY = new NoOpFactory<>();

  /**
   * 提供一个静态单例的、不做任何实际动画的过渡动画对象。
   *
   * @param <R> 泛型参数
   * @return 不含任何动画实现的 RequestBuilder2 对象
   */
  public static <R> RequestBuilder2<R> get() {
    return (RequestBuilder2<R>) INSTANCE;
  }

  /**
   * 一个直接返回上面单例的、产生无动画实例的工厂。
   *
   * @param <R> 资源实体类型
   * @return 返回此工厂的实例
   */
  public static <R> ConfigBuilderFactory<R> getFactory() {
    return (ConfigBuilderFactory<R>) FACTORY;
  }

  /**
   * 不执行任何动画。
   *
   * @param target 加载完成要切换过去的目标
   * @param adapter 动画使用的适配器（这里从未被使用）
   * @return 始终返回 false，表示没有执行动画
   */
  @Override
  public boolean animate(Object target, RequestBuilder2.ViewAdapter adapter) {
    return false;
  }

  public static class NoOpFactory<R> implements ConfigBuilderFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder2<R> build(boolean isFirstResource, boolean isMemoryCacheable) {
      // Both flags are ignored; every request receives the shared no-op instance.
      return (RequestBuilder2<R>) INSTANCE;
    }
  }
}
