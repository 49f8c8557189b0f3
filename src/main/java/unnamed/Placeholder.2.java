package unnamed;

public final class Placeholder {

}
