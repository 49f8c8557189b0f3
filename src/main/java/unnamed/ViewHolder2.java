package unnamed;

/**
 * The holder a Slots creates and keeps for its bound item.
 */
public class ViewHolder2 {
}
