/*
 * Declares an empty final class whose behaviour comes entirely from its superclass and interface.
 */
package app.threading;

import com.google.common.util.concurrent.b_2;

public final class ThreadFactoryHelper extends b_2 implements ResultFuture {

}
