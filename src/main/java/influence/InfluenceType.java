/*
 * Four constants naming how an event is attributed, from DIRECT to DISABLED.
 */
package influence;

public enum InfluenceType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED
}
