/*
 * Two constants, IAM and NOTIFICATION, naming the channel an influence comes from.
 */
package influence;

public enum InfluenceChannel {
    IAM,
    NOTIFICATION
}
