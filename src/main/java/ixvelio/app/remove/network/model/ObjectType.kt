package ixvelio.app.remove.network.model

/** The detection's object_type values. */
@Suppress("EnumEntryName")
enum class ObjectType { person, other }
