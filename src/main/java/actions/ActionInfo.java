/*
 * Read-only view of an action, giving its identifier and a URL.
 */
package actions;

public interface ActionInfo {
    String getActionId();

    String getUrl();
}
