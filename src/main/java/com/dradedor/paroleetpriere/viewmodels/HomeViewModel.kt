/*
 * An empty ViewModel with no fields or methods beyond those it inherits.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
