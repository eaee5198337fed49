/*
 * Keeps the create-quiz screen's current selections and forwards each server request to the
 * injected CreateQuizRepo. Selection state lives in paired members: a backing var holding the
 * value, and a property whose getter and setter read and write that var directly, so both names
 * see the same object. Each request method passes its callback through unchanged. Results
 * therefore arrive through the callback rather than as return values, and this class never
 * inspects or stores them. Because it extends ViewModel, the state held here is kept apart from
 * any single view instance.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.model.CreateQuizConfig
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.ProductConfig.TypeListDataModel
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RecipeConfig
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemsDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.repository.CreateQuizRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.views.leftnavmenus.logout.LogoutModel

class CreateQuizViewModel @Inject constructor(private val mCreateQuizRepo: CreateQuizRepo) :
    ViewModel() {
    var isResetDataRequired: Boolean = false
    /**
     * Private, so callers reach the quiz configuration only through values; it starts as a default
     * CreateQuizConfig.
     */
    private var currSelection: CreateQuizConfig = CreateQuizConfig()
    var values: CreateQuizConfig
        get () {
            return currSelection
        }
        set (values) {
            currSelection = values
        }

    /**
     * This field is public as well as its wrapper property, so assigning either one replaces the
     * same selection; the difficulty and style pairs below work the same way.
     */
    var currQuestionTypeSelection: TypeListDataModel = TypeListDataModel()
    var questionTypeValues: TypeListDataModel
        get () {
            return currQuestionTypeSelection
        }
        set (values) {
            currQuestionTypeSelection = values
        }
    var currDifficultyTypeSelection: TypeListDataModel = TypeListDataModel()
    var difficultyTypeValues: TypeListDataModel
        get () {
            return currDifficultyTypeSelection
        }
        set (values) {
            currDifficultyTypeSelection = values
        }

    var currQuestionStyleSelection: TypeListDataModel = TypeListDataModel()
    var questionStyleValues: TypeListDataModel
        get () {
            return currQuestionStyleSelection
        }
        set (values) {
            currQuestionStyleSelection = values
        }

    /**
     * Starts with an empty list; taxonomyModelDataValues only reads it, so replacing the data has
     * to go through this var.
     */
    var currTaxonomyModelData: TaxonomyModelData = TaxonomyModelData(ArrayList())
    val taxonomyModelDataValues: TaxonomyModelData
        get () {
            return currTaxonomyModelData
        }
    fun getTaxonomyDetails(
        requestUri: String, position: Int,
        callback: ((response: ServiceResponse, itemModel: TaxonomyItemModel?) -> Unit)
    ) {
        // The position argument is handed to the repo untouched and does not change any state in
        // this class.
        mCreateQuizRepo.getTaxonomyDetails(requestUri, position, callback)
    }

    fun getTagStats(
        tagName: String, tagList: List<String>,
        callback: ((response: ServiceResponse, tagStats: List<TagStatData>?) -> Unit)
    ) {
        mCreateQuizRepo.getTagStats(tagName, tagList, callback)
    }

    fun getQuizProgress(callback: ((response: ServiceResponse, itemModel: List<ProgressItems>?) -> Unit)) {
        mCreateQuizRepo.getQuizProgress(callback)
    }

    fun getSequenceReceipe(
        callback: ((response: ServiceResponse, data: ReceipeData?) -> Unit)
    ) {
        mCreateQuizRepo.getRecipe(callback)
    }

    fun getRecipeConfigForFlag(
        recipeName: String, callback: ((response: ServiceResponse
        , recipeConfig: RecipeConfig?) -> Unit)
    ) {
        mCreateQuizRepo.getRecipeConfigForFlag(recipeName, callback)
    }

    fun getQuizInstance(
        request: CreateQuizRequest,
        callback: ((response: ServiceResponse, createQuizResponse: CreateQuizResponse?) -> Unit)
    ) {
        mCreateQuizRepo.getQuizInstance(request, callback)
    }

    fun getExistingQuizInstance(
        SeqId: String,
        callback: ((response: ServiceResponse, createQuizResponse: CreateQuizResponse?) -> Unit)
    ) {
        // Although named as an existing-instance lookup, it passes the repo a sequence id, so the
        // instance is resolved by sequence.
        mCreateQuizRepo.getQuizInstanceBySequence(SeqId, callback)
    }


    /**
     * Unlike most requests here, the callback receives a MutableLiveData rather than a nullable
     * value, so the caller gets an observable holder instead of a plain list.
     */
    fun getTaxonomyTypeNames(
        callback: (ServiceResponse, MutableLiveData<List<TaxonomyTypeDataModel>>) -> Unit
    ) {
        mCreateQuizRepo.getTaxonomyTypeNames(callback)
    }

    fun getTaxonomyListItems(
        callback: (ServiceResponse, MutableLiveData<List<TaxonomyListItemDataModel>>) -> Unit
    ) {
        mCreateQuizRepo.getTaxonomyListItems(callback)
    }

    var taxonomyItems: TaxonomyItemsDataModel = TaxonomyItemsDataModel()

    /**
     * Starts at zero; callers set it and read it back, and nothing in this class changes it.
     */
    var questionCount: Int = 0

    /**
     * This is the first of three bottom-view flags; each is false by default and exposed through a
     * property that reads and writes it directly.
     */
    private var questionTypeInfoBottomView: Boolean = false
    var questionTypeBottomView: Boolean
        get () {
            return questionTypeInfoBottomView
        }
        set (value) {
            questionTypeInfoBottomView = value
        }

    private var questionStyleInfoBottomView: Boolean = false
    var questionStyleBottomView: Boolean
        get () {
            return questionStyleInfoBottomView
        }
        set (value) {
            questionStyleInfoBottomView = value
        }

    private var quizOptionsInfoBottomView: Boolean = false
    var quizOptionsBottomView: Boolean
        get () {
            return quizOptionsInfoBottomView
        }
        set (value) {
            quizOptionsInfoBottomView = value
        }

    /**
     * The expiry is typed as a non-null String, so this callback never receives null for it,
     * unlike the nullable results elsewhere.
     */
    fun getExpiry(enrollmentId: String, callback: (response: ServiceResponse, expiry: String) -> Unit) {
        mCreateQuizRepo.checkCourseExpiration(enrollmentId, callback)
    }

    fun getLogoutUrl(callback: (response: ServiceResponse, logoutModel: LogoutModel?) -> Unit){
        mCreateQuizRepo.getLogoutUrl(callback)
    }

    /**
     * The url is passed through as given; this method does not call getLogoutUrl itself, so
     * callers must supply the address.
     */
    fun getLogoutResponse(url: String,callback: (response: ServiceResponse) -> Unit){
        mCreateQuizRepo.getLogoutResponse(url,callback)
    }

    fun getV3Recipe(recipeUri: String,callback: (response: ServiceResponse, sequenceRecipe: SequenceRecipe?) -> Unit ) {
        mCreateQuizRepo.getV3Recipe(recipeUri, callback)
    }
    /**
     * Takes a CreateSequenceArray rather than the CreateQuizRequest used by getQuizInstance, but
     * reports back with the same CreateQuizResponse callback shape.
     */
    fun getAssignmentQuizInstance(
        request: CreateSequenceArray,
        callback: ((response: ServiceResponse, createQuizResponse: CreateQuizResponse?) -> Unit)
    ) {
        mCreateQuizRepo.getAssignmentQuizInstance(request, callback)
    }
}
