/*
 * Holds flashcard screen state and fetches it through FlashCardRepository. The deck list, stats,
 * current card and answer reply are LiveData that repository callbacks fill with postValue, so
 * they can be set from a background thread. Deck and card fetches are skipped once a value is
 * cached. The content and client-need fetches instead store the repository's own LiveData and pass
 * it to the caller's callback. onCleared cancels the job and disposes the repository's
 * disposables.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.model.ClientNeedCategoryModel
import kaplan.usurp.medical.model.ClientNeedsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.ResponseModel.FlashcardStats
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.FlashCardOptionResponse
import kaplan.usurp.medical.repository.FlashCardRepository
import kaplan.usurp.medical.services.base.ServiceResponse
import kotlinx.coroutines.Job

class FlashcardViewModel @Inject constructor(
    private val mFlashCardRepository: FlashCardRepository
) : ViewModel() {

    private val viewModelJob = Job()
    /**
     * Last card received by getFlashCard; this is the value its success callback receives.
     */
    private var flashCardData: FlashCard? = null
    /**
     * A var so that setValues can swap in a caller's LiveData; observers of the old instance then
     * get no further deck updates.
     */
    var flashCardDeckList: MutableLiveData<List<FlashCardDeckList>>? = MutableLiveData()
    var flashCard: MutableLiveData<FlashCard>? = MutableLiveData()

    /**
     * These start null and are replaced by whatever LiveData the repository returns, null
     * included.
     */
    private var mutableLiveContentModel: MutableLiveData<ContentModel>? = null
    var contentModelList: MutableLiveData<List<ContentModel>>? =
        null //to maintain mutiple content list
    private var mutableLiveClientModel: MutableLiveData<ClientNeedsModel>? = null
    private var mutableLiveClientNeedCategoryModel: MutableLiveData<ClientNeedCategoryModel>? =
        null

    // this is the data that we will fetch asynchronously
    private var optionSelectedRes: MutableLiveData<FlashCardOptionResponse>? = MutableLiveData()

    private var flashCardStats: MutableLiveData<FlashcardStats>? = MutableLiveData()

    /**
     * No method here reads or writes these flags; views keep UI state in them.
     */
    var mAPICallOngoing: Boolean = false
    var sheetType = 0
    var isBottomSheetView: Boolean = false
    var isDeckFinishDialogVisible: Boolean = false
    var mIsBackVisible: Boolean = false

    fun getValuesForFlashCard(): MutableLiveData<FlashCard>? {
        return flashCard
    }

    /**
     * Replaces the LiveData instance rather than its value, and getFlashCardDeck posts to the new
     * one.
     */
    fun setValues(dataValue: MutableLiveData<List<FlashCardDeckList>>) {
        flashCardDeckList = dataValue
    }

    fun getValues(): MutableLiveData<List<FlashCardDeckList>>? {
        return flashCardDeckList
    }

    fun getValuesForStats(): MutableLiveData<FlashcardStats>? {
        return flashCardStats
    }

    /**
     * postValue is asynchronous, so two calls made before the first reply both send a request; a
     * null reply leaves the value empty, so the next call tries again.
     */
    fun getFlashCardDeck() {
        if (flashCardDeckList?.value == null) {
            val model = this
            mFlashCardRepository.getFlashCardDeck { responsemessage, response ->
                if (response != null) {
                    model.flashCardDeckList?.postValue(response)
                }
            }
        }

    }

    fun getFlashCardStatus(isFromFlashcard: Boolean) {
        // The check reads the deck list, not flashCardStats, so stats are fetched again on every
        // call until a deck list arrives; passing true always fetches.
        if (flashCardDeckList?.value != null && !isFromFlashcard) {
        } else {
            val model = this
            mFlashCardRepository.getFlashCardStats { responsemessage, response ->
                if (response != null) {
                    model.flashCardStats?.postValue(response)
                }
            }
        }

    }

    /**
     * The callback fires with true when a card arrives and with false when the request fails;
     * when the cached card is reused it is not called.
     */
    fun getFlashCard(deckId: Int?, isFromFlashcard: Boolean, callback: (Boolean, FlashCard?) -> Unit) {
        // The card is reused whenever a card is cached and isFromFlashcard is false, whatever
        // deckId is; for example, a call with deckId 5 after deck 3's card arrived makes no
        // request.
        if (flashCard?.value != null && !isFromFlashcard) {
        } else {
            val model = this
            mFlashCardRepository.getFlashCard(deckId) { responsemessage, response ->
                if (response != null) {
                    model.flashCard?.postValue(response)
                    // Set before the callback because the posted value may not yet be visible in
                    // flashCard.value.
                    flashCardData = response
                    callback(true, flashCardData)
                } else {
                    callback(false, null)
                }
            }
        }

    }

    /**
     * A null reply is dropped, so callers get no sign that the post failed.
     */
    fun postOptionSelectedAns(id: Int, timeSpent: Long?, optionSelected: Int?) {
        val model = this
        mFlashCardRepository.postFlashCardAns(
            id,
            timeSpent,
            optionSelected
        ) { responsemessage, response ->
            if (response != null) {
                model.optionSelectedRes?.postValue(response)
            }
        }
    }

    fun getContentApiFromServer(
        versionId: String,
        callback: (ServiceResponse, MutableLiveData<ContentModel>?) -> Unit
    ) {
        val model = this
        mFlashCardRepository.getContentApiFromServer(versionId) { responsemessage, response ->
            model.mutableLiveContentModel = response
            callback(responsemessage, response)
        }
    }

    fun getClientNeedsCategoryFromServer(callback: (ServiceResponse, MutableLiveData<ClientNeedCategoryModel>?) -> Unit) {
        val model = this
        mFlashCardRepository.getClientNeedsCategoryFromServer { responsemessage, response ->
            model.mutableLiveClientNeedCategoryModel = response
            callback(responsemessage, response)
        }
    }

    fun getClientNeedsFromServer(callback: (ServiceResponse, MutableLiveData<ClientNeedsModel>?) -> Unit) {
        val model = this
        mFlashCardRepository.getClientNeedsFromServer { responsemessage, response ->
            model.mutableLiveClientModel = response
            callback(responsemessage, response)
        }
    }

    fun getValuesForAnsOption(): MutableLiveData<FlashCardOptionResponse>? {
        return optionSelectedRes
    }

    override fun onCleared() {
        super.onCleared()
        // Only the repository's disposables cancel its pending requests; no request in this class
        // runs on this job.
        viewModelJob.cancel()
        mFlashCardRepository.disposeCompositeDisposable()
    }
}
