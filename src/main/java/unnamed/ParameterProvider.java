/*
 * Contract for any object that can supply a Parameters instance on request.
 */
package unnamed;

public interface ParameterProvider {

    Parameters getParameters();
}
