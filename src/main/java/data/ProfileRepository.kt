package data

/**
 * The store behind the profile view model.
 */
class ProfileRepository
