/*
 * ClientSession is an empty nested type with no state or behaviour.
 */
package app.probe.session;

/**
 * Holds the client session tasks and their requests run in.
 */
public class SessionManager {
    public static class ClientSession {
    }
}
