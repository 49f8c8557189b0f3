/*
 * Priority module bound to a host that always reports priority 4.
 */
package unnamed;

public class RoomPriorityModule extends BasePriorityModule {
    public RoomPriorityModule(ModuleHost moduleHost) {
        super(moduleHost);
    }

    @Override
    public int getPriority() {
        return 4;
    }
}
