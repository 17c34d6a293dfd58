/*
 * Binary min-heap of ints. add returns a stable handle that identifies the same element for
 * remove, even after swaps move it. values holds heap order, index maps each heap position to its
 * handle, and handles maps each live handle to its position. Free handles form a linked list
 * through the same handles array, starting at firstFreeHandle. swap keeps all three arrays
 * consistent.
 */
package app.snapshot;

import app.collections.ArrayUtils;

public final class IntPriorityQueue {
    /**
     * Head of the free-handle list. Each free slot in handles stores the next free handle, and a
     * head equal to handles.length means the array must grow.
     */
    private int firstFreeHandle;
    /**
     * Count of live elements. Positions 0 to size - 1 of values and index are in use.
     */
    private int size;
    private int[] values = new int[16];
    private int[] index = new int[16];
    private int[] handles;

    public IntPriorityQueue() {
        int i = 0;
        int[] freeHandles = new int[16];
        // Each free handle slot points to the next free one.
        while (i < 16) {
            freeHandles[i] = i + 1;
            i++;
        }
        this.handles = freeHandles;
    }

    /**
     * Puts the value at the end of the heap, takes a handle from the free list, links handle and
     * position both ways, then sifts the value up. The handle stays valid until it is passed to
     * remove.
     */
    public final int add(int value) {
        int newSize = this.size + 1;
        int[] values = this.values;
        int length = values.length;
        // Doubles the heap arrays when they are full, so the 17th add grows them from 16 to 32.
        if (newSize > length) {
            int newLength = length * 2;
            int[] newValues = new int[newLength];
            int[] newIndex = new int[newLength];
            ArrayUtils.copyInto(0, 14, values, newValues);
            ArrayUtils.copyInto(0, 14, this.index, newIndex);
            this.values = newValues;
            this.index = newIndex;
        }
        int position = this.size;
        this.size = position + 1;
        int handleCount = this.handles.length;
        // When every handle is taken, the handle array doubles and its slots are chained as free
        // handles, i pointing to i + 1.
        if (this.firstFreeHandle >= handleCount) {
            int newLength = handleCount * 2;
            int[] newHandles = new int[newLength];
            int i = 0;
            while (i < newLength) {
                newHandles[i] = i + 1;
                i++;
            }
            ArrayUtils.copyInto(0, 14, this.handles, newHandles);
            this.handles = newHandles;
        }
        int handle = this.firstFreeHandle;
        int[] handles = this.handles;
        // Unlinks the handle from the free list before its slot is reused to hold the heap
        // position.
        this.firstFreeHandle = handles[handle];
        int[] currentValues = this.values;
        currentValues[position] = value;
        this.index[position] = handle;
        handles[handle] = position;
        int inserted = currentValues[position];
        // Move the new value up while it is smaller than its parent.
        while (position > 0) {
            // The parent of position p is ((p + 1) >> 1) - 1. Positions 3 and 4 both give 1, and
            // positions 1 and 2 give 0.
            int parent = ((position + 1) >> 1) - 1;
            if (currentValues[parent] <= inserted) {
                break;
            }
            swap(parent, position);
            position = parent;
        }
        return handle;
    }

    /**
     * Returns the minimum without removing it, or defaultValue when empty. After adding 5, 2 and
     * 9, it returns 2.
     */
    public final int peek(int defaultValue) {
        if (this.size > 0) {
            return this.values[0];
        }
        return defaultValue;
    }

    /**
     * Moves the handle's element to the last slot, shrinks the heap, then sifts the swapped-in
     * value up and down. The handle must come from add and must not have been removed already.
     */
    public final void remove(int handle) {
        int position = this.handles[handle];
        // After the swap, the removed value sits at size - 1 and leaves the heap once size drops.
        swap(position, this.size - 1);
        this.size--;
        int[] values = this.values;
        int moved = values[position];
        int current = position;
        // Move the swapped-in value up while it is smaller than its parent.
        while (current > 0) {
            int parent = ((current + 1) >> 1) - 1;
            if (values[parent] <= moved) {
                break;
            }
            swap(parent, current);
            current = parent;
        }
        int[] currentValues = this.values;
        // Only positions below size / 2 have a child. With size 5, only positions 0 and 1 qualify.
        int half = this.size >> 1;
        // Move the value down while a child is smaller.
        while (position < half) {
            // The children of p are 2p + 1 and 2p + 2, for example 1 and 2 when p is 0.
            int right = (position + 1) << 1;
            int left = right - 1;
            // The right child is used only if it exists and is strictly smaller than the left one.
            // Otherwise the left child is compared.
            if (right < this.size) {
                int rightValue = currentValues[right];
                if (rightValue < currentValues[left]) {
                    if (rightValue < currentValues[position]) {
                        swap(right, position);
                        position = right;
                        continue;
                    }
                    break;
                }
            }
            if (currentValues[left] >= currentValues[position]) {
                break;
            }
            swap(left, position);
            position = left;
        }
        // Pushes the handle back onto the free list, so the next add reuses it first.
        this.handles[handle] = this.firstFreeHandle;
        this.firstFreeHandle = handle;
    }

    /**
     * Exchanges two heap slots in values and index, then rewrites handles for both moved handles
     * so each still points at its element's new position.
     */
    public final void swap(int first, int second) {
        int[] values = this.values;
        int[] index = this.index;
        int[] handles = this.handles;
        int value = values[first];
        values[first] = values[second];
        values[second] = value;
        int handle = index[first];
        index[first] = index[second];
        index[second] = handle;
        handles[index[first]] = first;
        handles[index[second]] = second;
    }
}
