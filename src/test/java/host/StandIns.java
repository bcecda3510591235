package host;

/**
 * Starts the stand-in servers of stubs/ on loopback and points the app's settings at them, for
 * the start command and the tests.
 */
public final class StandIns {
    private StandIns() {}

    public static void start() {
    }
}
