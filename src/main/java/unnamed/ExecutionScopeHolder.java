/*
 * Lets an object expose and replace an untyped execution-scope value through a getter and setter.
 */
package unnamed;

public interface ExecutionScopeHolder {
  Object getExecutionScope();

  void setExecutionScope(Object executionScope);
}
