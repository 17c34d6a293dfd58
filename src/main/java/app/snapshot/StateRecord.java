/*
 * Base for records in a singly linked chain, each tagged with a snapshot id that can be changed
 * later. Subclasses implement assign and create.
 */
package app.snapshot;

public abstract class StateRecord {
    private StateRecord next;
    /**
     * Defaults to the id of the Compose snapshot that is current when the record is constructed.
     */
    private int snapshotId = androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot().getId();

    public abstract void assign(StateRecord value);

    public abstract StateRecord create();

    public final StateRecord getNext() {
        return this.next;
    }

    public final int getSnapshotId() {
        return this.snapshotId;
    }

    public final void setNext(StateRecord stateRecord) {
        this.next = stateRecord;
    }

    public final void setSnapshotId(int snapshotId) {
        this.snapshotId = snapshotId;
    }
}
