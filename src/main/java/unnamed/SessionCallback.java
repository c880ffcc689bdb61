package unnamed;

/**
 * 通用会话回调
 */
public interface SessionCallback extends BaseCallback {
}
