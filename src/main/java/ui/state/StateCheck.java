/*
 * Lets callers query two boolean states: ready and active.
 */
package ui.state;

public interface StateCheck {

    boolean isReady();

    boolean isActive();

}
