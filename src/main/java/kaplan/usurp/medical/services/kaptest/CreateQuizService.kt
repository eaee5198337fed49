/*
 * Fetches quiz data through the Kaptest Atom client: recipes, quiz progress, quiz instances by
 * product code or by sequence, assignment quizzes and taxonomy details. Each BasedOnBuild method
 * builds one RxJava request that runs on the io scheduler and reports on the main scheduler. On
 * success the callback gets a success ServiceResponse and the payload; on failure it gets a
 * ServiceResponse built from the action label and a null payload. The requests send the app token
 * kept in shared preferences, and the returned Disposable is for the caller to track. The taxonomy
 * call also builds list rows from the items, saves the taxonomy row to the local quiz database and
 * stores its title in preferences.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Supplies the token, recipe URI and network calls that CreateQuizServiceBase declares as
 * overridable methods; every injected collaborator is passed straight to the base constructor.
 */
class CreateQuizService @Inject
constructor(mKaptestAtomClient: KaptestAtomClient,
            mLPAtomClient: LPAtomClient,
            mKaptestApiClient: KaptestApiClient,
            ssoClient: SSOClient,
            mRxSchedulerProvider: RxSchedulerProvider) : CreateQuizServiceBase(mKaptestAtomClient
        , mLPAtomClient, mKaptestApiClient, ssoClient, mRxSchedulerProvider) {

    // Returns null when no recipe URI has been stored under sequence_recipe_uri.
    override fun getSequenceRecipeUri(): String? {
        return mSharedPrefUtil.getString("sequence_recipe_uri", null)
    }

    // The hashMap is passed unchanged as the request parameters; the action string is used only to
    // label a failure.
    override fun getRecipeBasedOnBuild(action: String, callback: (ServiceResponse, ReceipeData?) -> Unit, hashMap: HashMap<String, String>): Disposable {
        return mKaptestAtomClient.getRecipe(handshakingToken, hashMap)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)

                }, Consumer {
                    Log.d("", "Api call failed $it")
                    // On any error the payload is null, so callers must check the ServiceResponse
                    // before using the second argument.
                    callback(getServiceResponseOnFailure(action, it), null)

                })
    }

    // Reads the stored app token and gives null if none was saved; getTaxonomyDetailsBasedOnBuild
    // and getLPRefreshToken read the same key directly.
    override fun getHandshakingToken() = mSharedPrefUtil.getString("app_token", null)

    override fun getQuizProgressBasedOnBuild(action: String, callback: (ServiceResponse, List<ProgressItems>?) -> Unit): Disposable {
        // The enrollment id is read at call time, so it reflects whatever was last stored; a
        // missing id is passed on as null.
        val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
        return mKaptestAtomClient.getQuizProgress(enrollmentId, handshakingToken)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)
                }, Consumer {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)
                })
    }

    // Creates a new quiz instance under the given product code from the request body, with the
    // shared success and failure handling.
    override fun getQuizInstanceBasedOnBuild(productCode: String, action: String, request: CreateQuizRequest, callback: (ServiceResponse, CreateQuizResponse?) -> Unit): Disposable {
        return mKaptestAtomClient.createQuizInstance(handshakingToken, productCode, request)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)

                }, Consumer {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)

                })

    }


    // Fetches an existing quiz instance for a sequence id rather than creating one, with the same
    // success and failure handling as the create call.
    override fun getQuizInstanceBySequenceBasedOnBuild(action: String, sequenceId: String, callback: (ServiceResponse, CreateQuizResponse?) -> Unit): Disposable {
        return mKaptestAtomClient.getQuizInstance(handshakingToken, sequenceId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)
                }, Consumer {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)
                })
    }

    override fun getClientId() = "YOUR_CLIENT_ID"


    // position picks which preference slot receives the taxonomy title and is also stored with the
    // taxonomy row in the database.
    override fun getTaxonomyDetailsBasedOnBuild(requestUri: String, position: Int, callback: (ServiceResponse, TaxonomyItemModel?) -> Unit, action: String): Disposable {

        Log.i("DevTag", "getTaxonomyDetailsBasedOnBuild: $requestUri")
        // The token is read straight from preferences under app_token, the same key
        // getHandshakingToken reads.
        val appToken = mSharedPrefUtil.getString("app_token", null)

        return mKaptestAtomClient.getTaxonomyDetailsInstance(requestUri, appToken)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())

                .subscribe({

                    val taxonomyTypeDataModelArrayList = ArrayList<TaxonomyTypeDataModel>()
                    val taxonomyTypeDataModel = TaxonomyTypeDataModel()
                    taxonomyTypeDataModel.id = it.id
                    taxonomyTypeDataModel.name = it.name
                    taxonomyTypeDataModel.title = it.title
                    it.selected = true
                    taxonomyTypeDataModelArrayList.add(taxonomyTypeDataModel)

                    // The database insert runs in a new IO coroutine and is not awaited, so the
                    // callback below can fire before the row is written; null fields are stored as
                    // empty strings.
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch {
                        KaplanApplication.quizQueries.insertTaxonomy(1, it.created_at
                                ?: "", it.id
                                ?: "", it.name
                                ?: "", position, it.title
                                ?: "", it.updated_at ?: "")
                    }

                    // list receives one row per strand-level item plus the expanded children of
                    // items that have them, in item order.
                    val list = ArrayList<TaxonomyListItemDataModel>()
                    val items = it.items
                    if (items != null) {
                        for (taxonomyItemModel in items) {
                            val taxonomyListItemDataModel = TaxonomyListItemDataModel()
                            taxonomyListItemDataModel.taxonomyid = it.id
                            taxonomyListItemDataModel.taxonomyname = it.name
                            taxonomyListItemDataModel.taxonomytitle = it.title
                            taxonomyListItemDataModel.item_type = taxonomyItemModel.item_type
                            taxonomyListItemDataModel.name = taxonomyItemModel.name
                            taxonomyListItemDataModel.title = taxonomyItemModel.title
                            taxonomyListItemDataModel.selected = true
                            taxonomyListItemDataModel.active = taxonomyItemModel.active
                            taxonomyListItemDataModel.position = taxonomyItemModel.position
                            taxonomyItemModel.selected = true
                            // Rows default to grouping under the parent taxonomy's name and title,
                            // not its id.
                            var subTaxonomyId = it.name
                            var subTaxonomyTitle = it.title

                            // strand-level items are grouped under their own name and title
                            if (taxonomyItemModel.item_type == "strand" || taxonomyItemModel.item_type == "substrand" || taxonomyItemModel.item_type == "sub_strand") {
                                subTaxonomyId = taxonomyListItemDataModel.name
                                subTaxonomyTitle = taxonomyListItemDataModel.title
                            }
                            // Children are expanded only for items with a non-empty child list
                            // that are not substrands; for a strand with three children, the rows
                            // built by setSubTopicToArrayList go into list before the strand's own
                            // row, and the strand is marked itemsAvailable.
                            if (taxonomyItemModel.items != null && !taxonomyItemModel.items!!.isEmpty()) {

                                // Substrands keep their children collapsed and are marked as
                                // having no items available.
                                if (taxonomyItemModel.item_type.equals("substrand") || taxonomyItemModel.item_type.equals("sub_strand")) {
                                    taxonomyListItemDataModel.itemsAvailable = false
                                } else {
                                    taxonomyListItemDataModel.itemsAvailable = true
                                    val id = it.id
                                    // setSubTopicToArrayList is called only when the taxonomy id
                                    // and the grouping name and title are all non-null; otherwise
                                    // the item stays itemsAvailable but adds no child rows.
                                    if (id != null && subTaxonomyId != null && subTaxonomyTitle != null) {
                                        val diagnosisStrandListItemDataModel = setSubTopicToArrayList(id, subTaxonomyId, subTaxonomyTitle, taxonomyItemModel.items!!)
                                        if (diagnosisStrandListItemDataModel != null && diagnosisStrandListItemDataModel.size > 0) {
                                            list.addAll(diagnosisStrandListItemDataModel)
                                        }
                                    }
                                }
                            } else {
                                taxonomyListItemDataModel.itemsAvailable = false
                            }

                            // Only strand, substrand and sub_strand items get their own row and
                            // are saved through GeneralUtil.loadItemList; other item types
                            // contribute only their expanded children. The grouping name is passed
                            // twice, as both of the first two strings.
                            if (taxonomyItemModel.item_type == "strand" || taxonomyItemModel.item_type == "substrand" || taxonomyItemModel.item_type.equals("sub_strand")) {
                                list.add(taxonomyListItemDataModel)
                                GeneralUtil.loadItemList(mSharedPrefUtil, subTaxonomyId, subTaxonomyId, subTaxonomyTitle, taxonomyListItemDataModel.item_type, taxonomyListItemDataModel.name, taxonomyListItemDataModel.title, true, taxonomyListItemDataModel.itemsAvailable, taxonomyListItemDataModel.active, taxonomyListItemDataModel.position)
                            }
                        }
                    }

                    // Position 0 stores the title in the first slot; any other position, negatives
                    // included, overwrites the second slot.
                    if (position == 0) {
                        mSharedPrefUtil.putString("taxonomy_title_1", it.title.toString())
                    } else {
                        mSharedPrefUtil.putString("taxonomy_title_2", it.title.toString())
                    }

                    // The callback receives only the first top-level item, or null when the
                    // response has no items list.
                    callback(serviceResponseOnSuccess, it.items?.first())

                }, {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)
                })
    }

    // Looks up a v3 sequence recipe by URI and adds the request's Disposable to
    // mCompositeDisposable, so nothing is returned to the caller.
    fun getV3Recipe(recipeUri: String, callback: (ServiceResponse, SequenceRecipe?) -> Unit) {

        mSharedPrefUtil.getString("sequence_recipe_uri", null)
        val stringStringHashMap = HashMap<String, String>()
        stringStringHashMap["recipe_uri"] = recipeUri
        // When a token is needed, the recipe call waits for the token request to finish and then
        // reads handshakingToken.
        if (isNeedToGetToken()) {
            // The token callback's arguments are ignored, so the recipe request is sent whether or
            // not the token request succeeded.
            getAtomHandshakingToken(userTokenRequest, { _, _ ->
                mCompositeDisposable.add(getV3RecipeBasedOnBuild("Get Recipe", callback, stringStringHashMap))
            })
            // Returning here stops a second recipe request from being sent without waiting for the
            // token.
            return
        }

        val compositeDisposable = getV3RecipeBasedOnBuild("Get Recipe", callback, stringStringHashMap)

        mCompositeDisposable.add(compositeDisposable)
    }


    // Counterpart of getRecipeBasedOnBuild that parses the response as a SequenceRecipe; it is
    // reached only through getV3Recipe.
    private fun getV3RecipeBasedOnBuild(action: String, callback: (ServiceResponse, SequenceRecipe?) -> Unit, hashMap: HashMap<String, String>): Disposable {
        return mKaptestAtomClient.getv3Recipe(handshakingToken, hashMap)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)

                }, Consumer {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)

                })
    }


    // Same flow as getQuizInstanceBasedOnBuild, but sends a CreateSequenceArray body through
    // createAssignmentQuizInstance.
    override fun getAssignmentQuizInstanceBasedOnBuild(productCode: String, action: String, request: CreateSequenceArray, callback: (ServiceResponse, CreateQuizResponse?) -> Unit): Disposable {
        return mKaptestAtomClient.createAssignmentQuizInstance(handshakingToken, productCode, request)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(Consumer {
                    callback(serviceResponseOnSuccess, it)

                }, Consumer {
                    Log.d("", "Api call failed $it")
                    callback(getServiceResponseOnFailure(action, it), null)

                })

    }

    // Makes no network call: the stored app token is wrapped in an LPRefreshToken and reported as
    // a success at once, on the calling thread, even when no token is stored.
    override fun getLPRefreshToken(callback: (ServiceResponse, LPRefreshToken?) -> Unit) {

        val appToken = mSharedPrefUtil.getString("app_token", null)
        callback(serviceResponseOnSuccess, LPRefreshToken(appToken))
    }


}
