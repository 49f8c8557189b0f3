/*
 * Final class with no state; its only constructor calls Object's constructor.
 */
package unnamed;

public final class EmptyHolder14
{
	public EmptyHolder14(
	)
	{
		super(
		);
	}
}
