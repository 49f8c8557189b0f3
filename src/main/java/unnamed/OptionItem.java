package unnamed;

/**
 * Each constructor sets only its own fields. The rest keep Java defaults, zero or null.
 * As an option row (BaseOptionDialogFragment and the plugin menus) it shows text with an optional
 * icon (resource or url) and text color; the name given to a constructor is also the text, and
 * the second string of (name, sortOrder) the icon url.
 */
public class OptionItem
{
    public String text;
    public int iconResId;
    public String iconUrl;
    public int textColorResId;
    public String gameType;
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
        this.text = name;
        this.iconUrl = sortOrder;
    }

    public OptionItem(String name, int pageSize)
    {
        this.name = name;
        this.pageSize = pageSize;
        this.text = name;
    }

    public OptionItem(String name)
    {
        this.name = name;
        this.text = name;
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

    /**
     * Caller's own id for the option, read back in the click listener to tell the options apart.
     */
    public int itemId;
}
