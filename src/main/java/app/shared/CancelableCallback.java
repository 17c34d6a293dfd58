/*
 * Resumes a coroutine continuation with an exception or a result. The numeric type set at
 * construction picks the casts: 1 uses CreateCredentialException and m1.c_2, and any other value
 * uses GetCredentialException and m1.r_2.
 */
package app.shared;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancelableCallback implements T4.c_2 {

  public final int type;
  public final CancellableContinuationImpl continuation;

  public CancelableCallback(
      CancellableContinuationImpl continuation, int type) {

    this.type = type;
    this.continuation = continuation;
  }

  /**
   * The exception is passed through kotlin.b_2.a before resuming, and a mismatched exception class
   * makes the cast throw ClassCastException.
   */
  public void a(Exception exception) {

    switch (this.type) {
      case 1:
        continuation.resumeWith(kotlin.b_2.a((CreateCredentialException) exception));
        return;
      default:
        continuation.resumeWith(kotlin.b_2.a((GetCredentialException) exception));
        return;
    }
  }

  /**
   * The result is resumed directly, with no wrapping as in a.
   */
  public void b(Object result) {
    switch (type) {
      case 1:

        continuation.resumeWith((m1.c_2) result);
        return;
      default:

        continuation.resumeWith((m1.r_2) result);
        return;
    }
  }
}
