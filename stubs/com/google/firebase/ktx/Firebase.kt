// Stand-in for firebase-common-ktx's Firebase entry object, the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
