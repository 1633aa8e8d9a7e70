/*
 * Has a single constant, ERROR, which RegistrationResult carries as its status.
 */
package pushstatus;

public enum PushStatus {
    ERROR
}
