package injection

/**
 * The fragment component's side of FriendRequestsViewAllFragment: the fragment has no injected
 * fields, so its Hilt base only checks that the component is this type.
 */
interface FriendRequestsViewAllComponent
