package unnamed;

public interface ResponseCallback4
{
	/**
	 * Neither callback carries a result value or error detail.
	 */
	void success();

	void onFailure();
}
