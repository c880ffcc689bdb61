// Stand-in for the Lelink cast SDK: the parameters a ParameterProvider supplies.
package unnamed;

public class Parameters {
}
