package unnamed;

/**
 * The room's auction ("paipai") state that the seat views ask: whether the room runs an auction
 * and whether the viewer is its auctioneer. Nothing in the tree fills it yet, so both stay false
 * until set, and seat management falls back to the host check.
 */
public final class PaiPaiManager {

    public static final Provider manager = new Provider();

    public boolean auctionMode;
    public boolean auctioneer;

    public boolean isAuctionMode() {
        return auctionMode;
    }

    public void setAuctionMode(boolean auctionMode) {
        this.auctionMode = auctionMode;
    }

    public boolean isAuctioneer() {
        return auctioneer;
    }

    public void setAuctioneer(boolean auctioneer) {
        this.auctioneer = auctioneer;
    }

    /** Hands out the one manager. */
    public static final class Provider {
        public final PaiPaiManager instance = new PaiPaiManager();

        public PaiPaiManager get() {
            return instance;
        }
    }
}
