package logging;

/**
 * Hands out AppLog instances named after a class.
 */
public final class AppLogFactory {
    private AppLogFactory() {
    }

    /**
     * Each call builds a new AppLog named by the class's simple name; nothing is cached.
     */
    public static AppLog get(Class<?> cls) {
        return new AppLog(cls.getSimpleName());
    }
}
