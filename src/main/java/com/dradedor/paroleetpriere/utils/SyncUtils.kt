/*
 * Syncs local data with a remote sync endpoint. pushUser sends a pending purchase for the current
 * user. checkSync asks whether a sync is needed. doSync posts the sync parameters and maps the
 * HTTP status to a result string. pull reads the JSON response as a stream, deletes and saves
 * entities, and looks up each DAO and repository by reflection from the entity name. The class is
 * a lazily created singleton, and doSync sets isSync when it starts and clears it in each
 * response-code branch.
 */
package com.dradedor.paroleetpriere.utils

import android.util.Log
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.bleu122utils.utils.JsonResponse
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.util.Locale

class SyncUtils private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: SyncUtils? = null
        /**
         * Reads the volatile INSTANCE without a lock and locks only when it is null. It re-reads
         * inside the lock, so two racing threads still create a single instance.
         */
        fun getInstance(): SyncUtils {
            var utils = INSTANCE
            if(utils == null){
                synchronized(this){
                    utils = INSTANCE
                    if(utils == null){
                        utils = SyncUtils()
                        INSTANCE = utils
                    }
                }
            }
            return utils!!
        }
    }

    private var isSync: Boolean = false


    /**
     * Returns true when nothing is pending, that is when needToSubscribe is null or false.
     * Otherwise it sends the purchase fields. On "SUCCESS" or "UNVALIDATED" it clears the flag,
     * persists the user and returns true. Any other result returns false and leaves the flag set.
     */
    suspend fun pushUser(userRepository: UserRepository): Boolean {
        if(UserManager.getInstance(userRepository)?.needToSubscribe != null &&
            UserManager.getInstance(userRepository)!!.needToSubscribe!!){

            val params: HashMap<String, String> = HashMap()
            // Each !! here throws NullPointerException out of pushUser when that field is null,
            // and nothing in this method catches it.
            params["token"] = UserManager.getInstance(userRepository)!!.token!!
            params["purchaseToken"] = UserManager.getInstance()?.purchaseToken!!
            params["packageName"] = "com.dradedor.paroleetpriere"
            params["productId"] = UserManager.getInstance()?.productId!!
            params["orderId"] = UserManager.getInstance()?.orderId!!
            // A null purchaseDate becomes the text "null", because toString on a nullable receiver
            // does not throw.
            params["purchaseDate"] = UserManager.getInstance()?.purchaseDate.toString()
            params["versionId"] = "1"

            val result: String = WebServiceUtils.getInstance().subscribe(params)
            if(result == "SUCCESS" || result == "UNVALIDATED"){
                UserManager.getInstance()?.needToSubscribe = false
                UserManager.getInstance()?.let { userRepository.update(it) }
                return true
            }
            return false
        }
        return true
    }

    /**
     * Returns true when a subscription is still pending locally or the server answers 423. Any
     * other status, or any exception, gives false.
     */
    fun checkSync(userRepository: UserRepository, params: HashMap<String, String>): Boolean {
        try {
            // Vérifie si le USer a créé un achat mais qu'il n'a pas été enregistré en DB
            if(UserManager.getInstance(userRepository)?.needToSubscribe != null &&
                UserManager.getInstance(userRepository)!!.needToSubscribe!!){
                return true
            }

            val result: JsonResponse = WebServicesUtils.postWithJsonResponse("https://api.sample-host.example/mobileApi/sync", params)
            if (result.responseCode == 423) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Result codes: the string from pull for status 200, "-2" for 422, "-1" for 423, and "-3" for
     * any other status or any exception thrown during the request or the pull.
     */
    suspend fun doSync(database: AppDatabase, params: HashMap<String, String>): String {
        isSync = true
        var response: JsonResponse

        try {
            Log.w("PERF", "postWithJsonResponse Start")
            response = WebServicesUtils.postWithJsonResponse("https://api.sample-host.example/mobileApi/sync", params)
            Log.w("PERF", "postWithJsonResponse End")

            when(response.responseCode) {
                200 -> {
                    isSync = false
                    return pull(database, response.jsonReader)
                }
                422 -> {
                    isSync = false
                    return "-2"
                }
                423 -> {
                    isSync = false
                    return "-1"
                }
                else -> {
                    isSync = false
                    return "-3"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "-3"
        }
    }

    /**
     * Reads one top-level JSON object. lastPullDate gives the return value. toDelete is an array
     * handed to the factory one element at a time. toUpdate maps entity names to arrays of items.
     * For example, {"lastPullDate":"123","toUpdate":{"Item":[{...}]}} saves the item through
     * ItemRepository built on database.itemDao() and returns "123". The result is "0" when the
     * date is absent or null, and "-1" when the user's subscription changed.
     */
    suspend fun pull(database: AppDatabase, jsonReader: JsonReader?): String {
        var lastSynchroDate = "0"
        var peekedToken: JsonToken?
        var name: String?
        Log.w("PERF", "pull")
        try {
            jsonReader?.beginObject()
            // With a null reader the loop never runs and "0" is returned.
            while (jsonReader != null && jsonReader.hasNext()) {
                val key = jsonReader.nextName()
                peekedToken = jsonReader.peek()

                if (key == "lastPullDate" && peekedToken != JsonToken.NULL) {

                    lastSynchroDate = jsonReader.nextString()
                } else if (key == "toDelete" && peekedToken != JsonToken.NULL) {

                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        // Each call must consume exactly one array element, otherwise hasNext
                        // never becomes false.
                        SynchronizableFactory.getSynchronizableEntityToDelete(jsonReader, database)
                    }
                    jsonReader.endArray()
                } else if (key == "toUpdate" && peekedToken != JsonToken.NULL) {

                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        name = jsonReader.nextName()
                        jsonReader.beginArray()

                        while (jsonReader.hasNext()) {
                            // The element is parsed before the DAO check, so the reader advances
                            // even when the item or DAO turns out null.
                            val item = SynchronizableFactory.getSynchronizableEntityFromJson(name, jsonReader)

                            // The DAO and repository are resolved by reflection again for every
                            // item.
                            val dao: SynchronizableDao? = getSynchronizableDaoByName(database, name)

                            if(dao != null && item != null){
                                val repo: SynchronizableRepository? = getSynchronizableRepositoryByName(name, dao)

                                if(repo is UserRepository){
                                    (item as User).id = UserManager.getInstance()?.id
                                    repo.update(item)

                                    // Si l'abonnement a changé, on réinitialise l'utilisateur et on renvoie -1
                                    if(UserManager.getInstance()?.abonnement != null &&
                                        item.abonnement != UserManager.getInstance()?.abonnement){
                                        // Returning here leaves the rest of the stream unread, and
                                        // lastPullDate is not returned.
                                        UserManager.reset()
                                        return "-1"
                                    }
                                    UserManager.reset()
                                } else {
                                    // When no repository is found, the item is dropped without
                                    // saving.
                                    if(repo != null)
                                        repo.save(item)
                                }
                            }
                        }

                        jsonReader.endArray()
                    }
                    jsonReader.endObject()
                } else {
                    // A null value or another key is passed over, so the next name can be read.
                    jsonReader.skipValue()
                }
            }
            // Closes the top-level object opened before the loop.
            jsonReader?.endObject()
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is handled here. Other exceptions reach the catch in doSync, which
            // returns "-3".
            return "0"
        }

        Log.w("PERF", "pull end")
        return lastSynchroDate
    }

    /**
     * The whole entity name is lowercased before "Dao" is appended, so "ItemList" looks up
     * itemlistDao(). Any reflection or cast failure returns null, and the caller then skips the
     * item.
     */
    private fun getSynchronizableDaoByName(database: AppDatabase, entityName: String): SynchronizableDao? {
        try {
            // Nom du DAO à retrouver
            val repositoryDaoName = entityName.toLowerCase(Locale.ROOT) + "Dao"

            // Je récupère la méthode générale à appeler
            val method = database.javaClass.getMethod(repositoryDaoName)
            method.isAccessible = true

            // Je retourne le résultat de l'appel à la méthode sur la database.
            return method.invoke(database) as SynchronizableDao

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The entity name is used unchanged: "Item" loads ItemRepository through its constructor
     * taking ItemDao. Any failure returns null.
     */
    private fun getSynchronizableRepositoryByName(entityName: String, synchronizableDao: SynchronizableDao): SynchronizableRepository?{
        try {
            // Je récupère la classe du repository
            val repositoryClass = Class.forName("com.dradedor.paroleetpriere.databases.repositories." + entityName + "Repository")
            // Je récupère le constructeur prenant le Dao spécifique
            val constructor = repositoryClass.getConstructor(Class.forName("com.dradedor.paroleetpriere.databases.daos." + entityName + "Dao"))
            // Je retourne l'instance grâce au constructeur en passant le Dao spécifique.
            return constructor.newInstance(synchronizableDao) as SynchronizableRepository
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
