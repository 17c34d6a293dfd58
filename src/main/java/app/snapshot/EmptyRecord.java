/*
 * ConversionUtils subclass with no state of its own, used through one shared instance.
 */
package app.snapshot;

import app.convert.ConversionUtils;

public final class EmptyRecord extends ConversionUtils {
    public static final EmptyRecord instance = new EmptyRecord();
}
