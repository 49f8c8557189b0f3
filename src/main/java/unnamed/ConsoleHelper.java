package unnamed;

public final class ConsoleHelper extends kotlin.io.a {
}
