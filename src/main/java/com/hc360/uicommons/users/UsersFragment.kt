/*
 * Shows the Users screen from its navigation arguments, parsing the joined friend ids from strings
 * into UUIDs. Navigation clicks in the top bar pop the back stack.
 */
package com.hc360.uicommons.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import java.util.UUID
import app.args.users.UsersFragmentArgs

class UsersFragment : Hilt_UsersFragment() {
    private val args: UsersFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // UUID.fromString throws IllegalArgumentException on a malformed id, which fails view
            // creation.
            Users(
                users = args.users.toList(),
                joinedUsers = args.joinedFriendsIds.map { UUID.fromString(it) },
                title = args.title,
                onClick = { findNavController().popBackStack() }
            )
        }
    }
}
