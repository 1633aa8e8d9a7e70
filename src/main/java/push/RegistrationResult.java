/*
 * Immutable pair of a registration id and a PushStatus, both set once in the constructor; either
 * may be null.
 */
package push;

import pushstatus.PushStatus;

public final class RegistrationResult {
    private final String id;
    private final PushStatus status;

    public RegistrationResult(String id, PushStatus status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return this.id;
    }

    public PushStatus getStatus() {
        return this.status;
    }
}
