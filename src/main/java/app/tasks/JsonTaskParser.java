/*
 * Turns a finished task's result into a further task; may throw JSONException.
 */
package app.tasks;

import org.json.JSONException;

public interface JsonTaskParser {
    TaskImpl parse(Object result) throws JSONException;
}
