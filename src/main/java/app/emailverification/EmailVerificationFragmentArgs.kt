/*
 * Rebuilds the email verification screen's navigation arguments from an Android Bundle and
 * compares them by value. fromBundle requires a non-null emailConfirmationStatus and treats email
 * as optional, defaulting to null. equals and hashCode both use the same two fields, so instances
 * read from matching bundles compare equal.
 */
package app.emailverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.EmailConfirmationStatus
import java.io.Serializable

class EmailVerificationFragmentArgs(
  val emailConfirmationStatus: EmailConfirmationStatus, 
  val email: String?
) : NavArgs {

  override fun equals(other: Any?): Boolean {
	if (this === other) return true
	if (javaClass != other?.javaClass) return false

	other as EmailVerificationFragmentArgs

	if (emailConfirmationStatus != other.emailConfirmationStatus) return false
	if (email != other.email) return false

	return true
  }
  
  override fun hashCode(): Int {
	var result = emailConfirmationStatus.hashCode()
	// A null email adds 0, so for a status hash h the result is 31*h.
	result = 31 * result + (email?.hashCode() ?: 0)
	return result
  }
  
  override fun toString(): String {
	return "EmailVerificationFragmentArgs(emailConfirmationStatus=$emailConfirmationStatus, email=$email)"
  }
  
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable status can be
      // unmarshalled with this app's classes.
      bundle.classLoader = EmailVerificationFragmentArgs::class.java.classLoader
      val __emailConfirmationStatus : EmailConfirmationStatus?
      if (bundle.containsKey("emailConfirmationStatus")) {
        // This is checked by reflection at runtime; a status type that is neither Parcelable nor
        // Serializable fails here rather than at a cast.
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(EmailConfirmationStatus::class.java)) {
          // The key may be present but map to null, which is rejected because the constructor
          // needs a non-null status.
          __emailConfirmationStatus = bundle.get("emailConfirmationStatus") as EmailConfirmationStatus?
          if (__emailConfirmationStatus == null) {
            throw IllegalArgumentException("Argument \"emailConfirmationStatus\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EmailConfirmationStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error with no fallback value.
        throw IllegalArgumentException("Required argument \"emailConfirmationStatus\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null both for a stored null and for a value that is not a String.
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return EmailVerificationFragmentArgs(__emailConfirmationStatus, __email)
    }
  }
}
