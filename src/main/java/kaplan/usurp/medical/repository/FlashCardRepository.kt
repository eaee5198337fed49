/*
 * Routes flash-card work through FlashCardService: deck lists, stats, single cards, answer
 * submissions, content and client-needs lookups. A call reaches the service only when NetworkUtil
 * reports a connection. Offline, each method invokes its callback at once with
 * ServiceResponse.networkError and null, so callers handle both outcomes through the one callback.
 * Online results, including the MutableLiveData holders for content and client-needs models, are
 * forwarded without change. disposeCompositeDisposable simply forwards to the service's method of
 * the same name.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ClientNeedCategoryModel
import kaplan.usurp.medical.model.ClientNeedsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.ResponseModel.FlashcardStats
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.FlashCardOptionResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.FlashCardService
import kaplan.usurp.medical.utils.NetworkUtil

/**
 * The class is open but its methods are final, so a subclass can add behaviour but cannot replace
 * these network-gated calls.
 */
open class FlashCardRepository @Inject constructor(private val mApiService: FlashCardService, val mContext: KaplanApplication) {

    fun getFlashCardDeck(callback: (ServiceResponse, List<FlashCardDeckList>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getFlashCardDecks({ serviceRsponse, flashCartDecks ->
                callback.invoke(serviceRsponse, flashCartDecks)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getFlashCardStats(callback: (ServiceResponse, FlashcardStats?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getFlashCardStats({ serviceRsponse, flashcardStatsResponse ->
                callback.invoke(serviceRsponse, flashcardStatsResponse)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * deckId may be null and is forwarded unchanged; this class applies no default deck.
     */
    fun getFlashCard(deckId: Int?, callback: (ServiceResponse, FlashCard?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getFlashCard(deckId, { serviceRsponse, flashCardResponse ->
                callback.invoke(serviceRsponse, flashCardResponse)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * Only the card id is required. timeSpent and optionSelected may be null and go to the service
     * as they are, so any handling of an unanswered or untimed card is left to that call.
     */
    fun postFlashCardAns(id: Int, timeSpent: Long?, optionSelected: Int?, callback: (ServiceResponse, FlashCardOptionResponse?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.postFlashCardAns(id, timeSpent, optionSelected, { serviceRsponse, flashCardOptionResponse ->
                callback.invoke(serviceRsponse, flashCardOptionResponse)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

     /**
      * Online, the callback gets the service's own MutableLiveData holder, which callers may
      * observe or modify. Offline, the holder is null rather than an empty LiveData, so callers
      * must check for null before observing.
      */
     fun getContentApiFromServer(versionId: String, callback: (ServiceResponse, MutableLiveData<ContentModel>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getContentApiFromServer(versionId, { serviceRsponse, contentResponseBodyMutableLiveData ->
                callback.invoke(serviceRsponse, contentResponseBodyMutableLiveData)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getClientNeedsCategoryFromServer( callback: (ServiceResponse, MutableLiveData<ClientNeedCategoryModel>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getClientNeedsCategoryFromServer({ serviceRsponse, clientNeedCategoryModelMutableLiveData ->
                callback.invoke(serviceRsponse, clientNeedCategoryModelMutableLiveData)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * The service method called here is getClientNeedsModelFromServer, though this method's name
     * drops the word Model.
     */
    fun getClientNeedsFromServer( callback: (ServiceResponse, MutableLiveData<ClientNeedsModel>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mApiService.getClientNeedsModelFromServer({ serviceRsponse, clientNeedsModelMutableLiveData ->
                callback.invoke(serviceRsponse, clientNeedsModelMutableLiveData)
            })
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * Returns whatever the service's disposeCompositeDisposable returns.
     */
    fun disposeCompositeDisposable() = mApiService.disposeCompositeDisposable()
}
