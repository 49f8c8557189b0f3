package unnamed;

/**
 * Each constructor sets only its own fields. The rest keep Java defaults, zero or null.
 */
public class OptionItem
{
    public int offset;
    public int pageIndex;
    public int pageSize;
    public String name;
    public String sortOrder;
    public String token;

    public OptionItem(String name, String sortOrder)
    {
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public OptionItem(String name, int pageSize)
    {
        this.name = name;
        this.pageSize = pageSize;
    }

    public OptionItem(String name)
    {
        this.name = name;
    }

    public OptionItem(int pageSize)
    {
        this.pageSize = pageSize;
    }

    /**
     * No constructor sets offset, so set it after construction.
     */
    public void setOffset(int offset)
    {
        this.offset = offset;
    }
}
