package repository

/**
 * The store behind the request view model.
 */
class RequestRepository
