package unnamed;

/**
 * A single-method callback that receives one value of the parameter type.
 */
public interface ValueConsumer<ParameterType> {
	/**
	 * Receives a value.
	 *
	 * @param value The value.
	 */
	void accept(ParameterType value);
}
