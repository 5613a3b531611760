/*
 * A view model that only holds a profile repository and a bitmap handler.
 */
package profile

import androidx.lifecycle.ViewModel
import app.core.BitmapHandler
import data.ProfileRepository

class ProfileViewModel(val repository: ProfileRepository, val bitmapHandler: BitmapHandler) : ViewModel()
