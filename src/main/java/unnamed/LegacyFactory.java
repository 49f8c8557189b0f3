package unnamed;

@Deprecated
public interface LegacyFactory {
	/**
	 * Deprecated factory; builds a ChallengeHandler from the given parameters.
	 */
	ChallengeHandler create(tA0 params);
}
