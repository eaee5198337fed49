/*
 * Fetches flashcard decks for an enrollment over the network, publishes them to a LiveData and
 * caches them in the local database. The Rx call runs on the io scheduler and delivers results on
 * the main thread. A coroutine on the IO dispatcher then replaces the stored decks and reads them
 * back. The caller's callback receives that read-back list, or null with a failure response.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ClientNeedCategoryModel
import kaplan.usurp.medical.model.ClientNeedsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.Stats
import kaplan.usurp.medical.services.apiClient.FlashCardApiClient
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Both constructor arguments go straight to FlashCardServiceBase, which provides the API client,
 * scheduler provider, shared preferences and deck LiveData used below.
 */
class FlashCardService @Inject constructor(flashCardApiClient: FlashCardApiClient, mRxSchedulerProvider: RxSchedulerProvider): FlashCardServiceBase(flashCardApiClient,mRxSchedulerProvider) {
    override fun getClientNeedsByBuild(
        callback: (ServiceResponse, MutableLiveData<ClientNeedsModel>?) -> Unit,
        action: String
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun getClientNeedsCategoryByBuild(
        callback: (ServiceResponse, MutableLiveData<ClientNeedCategoryModel>?) -> Unit,
        action: String
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun getContentModelByBuild(
        versionId: String,
        callback: (ServiceResponse, MutableLiveData<ContentModel>?) -> Unit,
        action: String
    ): Disposable {
        TODO("Not yet implemented")
    }

    /**
     * The returned Disposable cancels only the Rx subscription; a database coroutine that has
     * already started keeps running.
     */
    override fun getFlashCardDeckByBuild(
        action: String,
        callback: (ServiceResponse, List<FlashCardDeckList>?) -> Unit,
        enrollmentId: String
    ): Disposable {

        // Both preference lookups default to null, so a missing key reaches the API call as null.
        val app = mSharedPrefUtil.getString("app_token", null)
        val flashcardTypology = mSharedPrefUtil.getString("flashcard_typology", null)
        val flashcardDeck  = flashCardApiClient.getFlashCardsDeck(flashcardTypology,app,enrollmentId)
        // Because observeOn targets the main thread, both lambdas run there, which allows the
        // LiveData to be set directly through value.
        return flashcardDeck.subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main())
            .subscribe({
                      // Observers get the network list at once, before the database write; the
                      // callback later gets the copy read back from the database.
                      flashCardDeckList.value=it
                      var dataBaseDeckList = mutableListOf<FlashCardDeckList>()
                      getServiceResponseOnSuccess()
                      val gson = Gson()
                      // Replace the locally stored decks, then report back on the main thread
                      GlobalScope.async(Dispatchers.IO) {
                          try {
                          KaplanApplication.database
                          // Deleting first makes the table hold only the decks from this response;
                          // an empty response leaves it empty.
                          KaplanApplication.flashCardEntityQueries.deleteAllDeckList()
                          for (flashcardsde in it) {
                              // The table stores content ids and stats as JSON text written with
                              // Gson.
                              val content = gson.toJson(flashcardsde?.contentIds)
                              val stats = gson.toJson(flashcardsde?.stats)
                              Log.i("Jordan-content", content)
                              KaplanApplication.flashCardEntityQueries.insertFlashCardDeckList(
                                  flashcardsde.id,
                                  flashcardsde.deckName,
                                  flashcardsde.typologyId,
                                  content,
                                  flashcardsde.created_at,
                                  flashcardsde.updated_at,
                                  stats
                              )
                          }
                          // Each row is parsed back from its JSON columns; for example, the text
                          // ["a","b"] becomes an Array<String> and then a two-item List.
                          dataBaseDeckList = KaplanApplication.flashCardEntityQueries.getAllFlashCardDeckList().executeAsList().map { row ->
                              FlashCardDeckList(row.id, row.deckName, row.typologyId, gson.fromJson(row.contentIds, Array<String>::class.java).toList(),
                                  row.created_at, row.updated_at, gson.fromJson(row.stats, Stats::class.java))
                          }.toMutableList()
                          } catch (e: Exception) {
                              // An exception from the delete, insert or read is reported once on
                              // the main thread with null data, and return@async skips the success
                              // callback.
                              withContext(Dispatchers.Main) {
                                  callback(getServiceResponseOnFailure(action, e), null)
                              }
                              return@async
                          }

                          // Success is reported on the main thread with the list read back from
                          // the database.
                          withContext(Dispatchers.Main) {
                              callback(getServiceResponseOnSuccess(), dataBaseDeckList)
                      }
                  }

            },
                {
                    // On a network error, LiveData and the database are left unchanged, and the
                    // callback receives a failure response with null data.
                    LogRocketUtil.trackNetworkErrorEvents(action,"","",it.toString())
                    callback(getServiceResponseOnFailure(action,it),null)
                } )
    }
}
