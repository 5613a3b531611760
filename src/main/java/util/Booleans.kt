/*
 * Reads a nullable Boolean as true only when it is exactly true, so null counts as false.
 */
package util

val Boolean?.isTrue: Boolean
    get() = this == true
