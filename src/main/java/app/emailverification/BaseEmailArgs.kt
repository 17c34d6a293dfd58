package app.emailverification

/**
 * What the user does on the email verification screen: an edit of the two fields (EmailUpdate)
 * or the submit click (SingletonDestination).
 */
abstract class BaseEmailArgs
