package unnamed;

/**
 * Builds a ChallengeHandler for the given context.
 */
public interface TaskFactory {
    ChallengeHandler createTask(final HttpContext2 statedContext);
}
