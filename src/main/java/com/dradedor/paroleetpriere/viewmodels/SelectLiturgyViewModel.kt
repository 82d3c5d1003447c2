/*
 * Single-method contract through which an implementer receives a chosen Liturgy.
 */
package com.dradedor.paroleetpriere.viewmodels

import com.dradedor.paroleetpriere.databases.entities.Liturgy

interface SelectLiturgyViewModel {
    fun selectLiturgy(currentLiturgy: Liturgy)
}
