/*
 * Caches the current User in a process-wide static field. The repository-backed getInstance loads
 * it under a lock the first time, later calls reuse it, and reset clears it so the next call
 * reloads.
 */
package com.dradedor.paroleetpriere.utils

import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.UserRepository

class UserManager{
    var user: User? = null

    companion object{

        @Volatile
        private var INSTANCE: User? = null

        fun getInstance(userRepository: UserRepository): User? {
            return synchronized(this) {
                // A null result from getUser is not cached, so the next call queries the
                // repository again.
                if (INSTANCE == null) {
                    INSTANCE = userRepository.getUser()
                }
                INSTANCE
            }
        }

        fun getInstance(): User? {
            return INSTANCE
        }

        fun reset(){
            INSTANCE = null
        }
    }
}
