// Stands in for the shrunk HTTP client's platform: records where a call was made.
package W0;

public final class Platform {
    public static final Platform platform = new Platform();

    /**
     * Always returns a Throwable, where OkHttp returns null unless fine logging is on.
     */
    public Object getStackTraceForCloseable() {
        return new Throwable("call created here");
    }
}
