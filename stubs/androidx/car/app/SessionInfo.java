// Stand-in for androidx.car.app (not served on Maven Central): SessionInfo.
package androidx.car.app;

public class SessionInfo {
    public static final int DISPLAY_TYPE_MAIN = 0;
    public static final int DISPLAY_TYPE_CLUSTER = 1;
    public static final SessionInfo DEFAULT_SESSION_INFO = new SessionInfo(DISPLAY_TYPE_MAIN, "main");

    private final int displayType;
    private final String sessionId;

    public SessionInfo(int displayType, String sessionId) {
        this.displayType = displayType;
        this.sessionId = sessionId;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getSessionId() {
        return sessionId;
    }
}
