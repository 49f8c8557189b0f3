/*
 * An empty subclass of BaseState that adds no fields or methods.
 */
package unnamed;

public class CancellationState extends BaseState {}
