/*
 * A ViewModel subclass with no state or methods of its own.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.ViewModel

class MentionsLegalesViewModel : ViewModel()
