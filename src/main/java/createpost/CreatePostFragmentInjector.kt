package createpost

import com.hc360.mycommunity.groups.post.CreatePostFragment

/**
 * Injects CreatePostFragment; implemented by the app's fragment component.
 */
interface CreatePostFragmentInjector {
    fun injectCreatePostFragment(fragment: CreatePostFragment)
}
