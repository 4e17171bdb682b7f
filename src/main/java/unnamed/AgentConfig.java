package unnamed;

/**
 * The analytics agent's switches.
 */
public class AgentConfig {
    /** Logs the agent's steps and sends each event as soon as it is recorded. */
    public static volatile boolean debugMode;

    /** A page resumed this long after the last pause starts a new session. */
    public static long sessionTimeOutInterval = 30 * 60 * 1000L;
}
