package unnamed;

/**
 * A module that belongs to a host and tells its priority (RoomPriorityModule's base).
 */
public abstract class BasePriorityModule {
    public final ModuleHost moduleHost;

    public BasePriorityModule(ModuleHost moduleHost) {
        this.moduleHost = moduleHost;
    }

    public abstract int getPriority();
}
