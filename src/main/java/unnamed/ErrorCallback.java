package unnamed;

/**
 * Callback for errors.
 */
public interface ErrorCallback {

	/**
	 * Callback invoked when there's an error.
	 */
	void onError(Exception error);

	/**
	 * An ErrorCallback that prints the stack trace of the error.
	 */
	ErrorCallback PRINT_STACK_TRACE = new ErrorCallback() {

		@Override
		public void onError(Exception error) {
			// Writes the trace to standard error.
			error.printStackTrace();
		}
	};

	/**
	 * An ErrorCallback that does nothing.
	 */
	ErrorCallback IGNORING = new ErrorCallback() {

		@Override
		public void onError(Exception error) {
		}
	};
}
