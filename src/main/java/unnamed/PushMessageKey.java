/*
 * Builds map keys from push message type strings. Five push-control types collapse into one shared
 * key, so they compare equal and hash alike. The hash is computed once from the normalized type.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public class PushMessageKey {

	public final String normalizedType;

	public final int hash;

	public static PushMessageKey of(String type) {
		return new PushMessageKey(type);
	}

	public PushMessageKey(String type) {
		this.normalizedType = normalize(type);
		this.hash = hashOf(normalizedType); // 避免重复计算
	}

	public final String normalize(String type) {
		// A switch on a null String throws NullPointerException, so the constructor rejects null
		// types.
		switch (type) {
			case "up_msg_turn_on_push":
			case "up_msg_turn_off_push":
			case "up_msg_query_push_status":
			case "up_msg_request_push_token":
			case "up_msg_unregister_push_token":
				return "push_type_default";
			default:
				return type;
		}
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Comparing exact classes keeps subclass instances from equaling this class.
		if (object == null
				|| PushMessageKey.class != object.getClass()) {
			return false;
		}
		PushMessageKey other = (PushMessageKey) object;
		return TextUtils.equals(normalizedType, other.normalizedType);
	}

	@Override
	public final int hashCode() {
		return hash;
	}

	/**
	 * Returns an order-sensitive hashcode of the provided objects.
	 */
	public static int hashOf(Object... values) {
		// Called with one string, this hashes a one-element array. For example, hashOf(s) equals
		// 31 + s.hashCode().
		return Arrays.hashCode(values);
	}

}
