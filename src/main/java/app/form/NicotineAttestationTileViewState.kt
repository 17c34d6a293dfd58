/*
 * Holds a nicotine attestation tile's title and description, read through getters and built by a
 * factory.
 */
package app.form

data class NicotineAttestationTileViewState(private val title: String, private val description: String) {
  fun getTitle() = title
  fun getDescription() = description

  companion object {
    /**
     * Lets Java call create on the class, without Companion.
     */
    @JvmStatic
    fun create(title: String, description: String): NicotineAttestationTileViewState {
      return NicotineAttestationTileViewState(title, description)
    }
  }
}
