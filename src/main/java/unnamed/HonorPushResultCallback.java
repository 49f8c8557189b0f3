/*
 * Result callback that receives either a model of type T or a failure code and message.
 */
package unnamed;

public interface HonorPushResultCallback<T>
{
	void onSuccess(T model);

	void onFailure(int code, String msg);
}
