/*
 * Implements the library's synchronization factory by finding entity, DAO and repository classes
 * through reflection on a type name. A delete payload is read for objectType and serverId, and the
 * type is camel-cased. The DAO is then fetched from AppDatabase through an accessor named after
 * that type, and a repository is built around it to delete the row by server id. Incoming entities
 * are deserialized by Gson straight into the entity class named by the caller. Reflection failures
 * become false or null results instead of exceptions.
 */
package com.dradedor.paroleetpriere.utils

import androidx.room.RoomDatabase
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.util.Locale

object SynchronizableFactory : com.dradedor.bleu122utils.entities.SynchronizableFactory {

    /**
     * The reader must sit at the start of an object, and the whole object is consumed, unknown
     * keys included. The result is false for an unusable payload or a missing DAO, true when
     * nothing local matches, and otherwise whether at least one row was deleted.
     */
    override suspend fun getSynchronizableEntityToDelete(jsonReader: JsonReader, database: RoomDatabase?): Boolean {
        var objectType = ""
        var serverId: Long = -1

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            // Nulls are skipped before the names are checked, so a null objectType or serverId
            // keeps its default ("" or -1), and the method then returns false.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.skipValue()
            } else if (name == "objectType") {
                objectType = jsonReader.nextString()
            } else if (name == "serverId") {
                serverId = jsonReader.nextLong()
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        // A serverId of 0 passes; only negative ids, the -1 default included, are rejected.
        if(objectType.isEmpty() || serverId <= -1) return false

        val objectTypeCamelCase = objectType.toCamelCase()

        // A null database, or one that is not an AppDatabase, makes this cast throw outside any
        // catch.
        val synchronizableDao = getSynchronizableDaoByName(database as AppDatabase, objectTypeCamelCase) ?: return false

        // Nothing to delete locally when there is no repository or no matching entity
        val synchronizableRepository = getSynchronizableRepositoryByName(objectTypeCamelCase, synchronizableDao) ?: return true
        synchronizableRepository.getByServerId(serverId) ?: return true

        return synchronizableRepository.deleteByServerId(serverId) > 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSynchronizableEntityFromJson(name: String, jsonReader: JsonReader): SynchronizableEntity? {
        val gson = GsonBuilder().serializeNulls().create()
        return try {
            // The name is appended verbatim, so it must be the exact simple class name in that
            // package.
            gson.fromJson(jsonReader, Class.forName("com.dradedor.paroleetpriere.databases.entities.$name")) as SynchronizableEntity
        }catch (e: Exception) {
            null
        }
    }

    override fun getSynchronizableEntityToPush(idRow: Long, tableName: String): SynchronizableEntity? {
        return null
    }

    private fun getSynchronizableDaoByName(database: AppDatabase, entityName: String): SynchronizableDao? {
        try {
            val databaseClass = database::class.java
            // The whole name is lowercased, so "FooBar" looks up "foobarDao", whatever the locale.
            val method = databaseClass.getMethod("${entityName.lowercase(Locale.ROOT)}Dao")
            method.isAccessible = true
            // If the accessor returns something that is not a SynchronizableDao, the cast throws
            // and is caught, and the method returns null.
            return method.invoke(database) as SynchronizableDao?
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike the DAO lookup, the camel-case name is used unchanged, so "FooBar" needs
     * FooBarRepository with a public constructor taking exactly one FooBarDao.
     */
    private fun getSynchronizableRepositoryByName(entityName: String, synchronizableDao: SynchronizableDao): SynchronizableRepository? {
        try {
            val repositoryClass = Class.forName("com.dradedor.paroleetpriere.databases.repositories.${entityName}Repository")
            val constructor = repositoryClass.getConstructor(Class.forName("com.dradedor.paroleetpriere.databases.daos.${entityName}Dao"))
            return constructor.newInstance(synchronizableDao) as SynchronizableRepository?
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
