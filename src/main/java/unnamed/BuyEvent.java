package unnamed;

/**
 * RxBus event: a purchase was made; the running game is told (OldCocosGameController.handleBuyEvent).
 */
public class BuyEvent {
}
