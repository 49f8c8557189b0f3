package unnamed;

/**
 * Declares no members.
 */
public class EmptyPlaceholder2 {}
