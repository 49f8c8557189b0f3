package unnamed;

/**
 * Pairs a name with a strategy factory; isEnabled says whether the strategy applies.
 */
public abstract class NamedStrategy {
    public String name;

    public NamedStrategy(String name) {
        this.name = name;
    }

    /**
     * 创建策略
     * @return LabeledEntry
     */
    public abstract LabeledEntry createStrategy();

    public String getName() {
        return name;
    }

    /**
     * 是否支持该策略
     * @return true 支持 false 不支持
     */
    public abstract boolean isEnabled();

}
