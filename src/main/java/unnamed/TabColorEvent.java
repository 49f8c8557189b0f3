package unnamed;

/**
 * Decoration of the first room in a list, posted on the RxBus so the hall header can take its tab
 * colour, create-room button image and search image. Empty values leave the header as it is.
 */
public class TabColorEvent {
    public final String tabColor;
    public final String createRoomButtonImg;
    public final String searchImg;

    public TabColorEvent(String tabColor, String createRoomButtonImg, String searchImg) {
        this.tabColor = tabColor;
        this.createRoomButtonImg = createRoomButtonImg;
        this.searchImg = searchImg;
    }
}
