package users

/** Implemented by the fragment component that hosts UsersFragment; it injects no members. */
interface UsersFragment_GeneratedInjector
