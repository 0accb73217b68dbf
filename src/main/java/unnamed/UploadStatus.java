/*
 * An enum with a single constant, PENDING.
 */
package unnamed;

public enum UploadStatus {
    PENDING
}
