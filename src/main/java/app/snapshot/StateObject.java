/*
 * Contract for objects that hold a chain of StateRecords: read the head, prepend a record, and
 * merge three records, where the default merge returns null.
 */
package app.snapshot;

public interface StateObject {
    StateRecord getFirstStateRecord();

    void prependRecord(StateRecord value);

    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
