/*
 * Fetches a recipe and then its taxonomy details, caches both as JSON in shared preferences,
 * publishes the cached taxonomy lists to KaptestToken and then sends whichever screen was supplied
 * to its home view. loadRecipeDataAPI gets the recipe through the view model, falling back to the
 * cached "recipe_data" copy on failure, and hands it to the subclass hook
 * loadTaxonomyTypesByBuild. callTaxonomyAPI adds one node's details per call to the shared lists;
 * the call whose position is the last index saves "taxonomyModel" and triggers navigation.
 * loadTaxonomyTypesFromDB rebuilds the type list from that cache without any network calls.
 */
package kaplan.usurp.medical.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivity
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragment

/**
 * Every screen argument is nullable; setValuesToModel navigates only the first non-null one, in a
 * fixed priority order.
 */
abstract class TaxonomyUtilClassBase(
        createQuizViewModel: CreateQuizViewModel,
        activity: EnrollmentActivity?,
        settingsFragment: SettingsFragment?,
        tryForFree: TryForFreeActivityBase?,
        selectFreeActivity: SelectFreeTrialActivity?,
        sharedPrefUtil: SharedPreferencesUtil
    )  {
    /**
     * Set only by loadTaxonomyTypesFromDB, and checked last when choosing which screen moves home.
     */
    private var welcomeTutorialActivityBase: WelcomeTutorialActivityBase?=null
    private var taxonomyModelData: TaxonomyModelData = TaxonomyModelData(ArrayList())
    /**
     * Grows by one entry per successful callTaxonomyAPI response; this class clears it only in
     * loadTaxonomyTypesFromDB.
     */
    var mTaxonomyTypeModel: MutableList<TaxonomyTypeModel> = ArrayList()
    private var taxonomyItemListTemp: MutableList<TaxonomyListItemDataModel> = ArrayList()
    /**
     * Collects every fetched details model; the whole list is written to "taxonomyModel" once the
     * last position arrives, and this class never clears it.
     */
    var listModelData: MutableList<TaxonomyItemModel> = ArrayList()
    private var mCreateQuizViewModel: CreateQuizViewModel? = null
    private var mActivity: EnrollmentActivity? = null
    var mSharedPrefUtil: SharedPreferencesUtil? = null
    private var mSettingFragment: SettingsFragment?=null
    private var mTryForFree: TryForFreeActivityBase?=null
    private var mSelectFreeTrialActivity:SelectFreeTrialActivity?=null

    init {
        mCreateQuizViewModel = createQuizViewModel
        mActivity = activity
        mSharedPrefUtil = sharedPrefUtil
        mSettingFragment=settingsFragment
        mTryForFree=tryForFree
        mSelectFreeTrialActivity=selectFreeActivity
    }
    /**
     * Missing or empty cache keys leave the lists empty, so KaptestToken is still set, just with
     * empty lists.
     */
    private fun loadTaxonomyDataModel() {

        var list = ArrayList<TaxonomyListItemDataModel>()
        val type = object : TypeToken<List<TaxonomyListItemDataModel?>?>(){}.type
        // Comparing with true also covers getString returning null.
        if(mSharedPrefUtil!=null &&
            (mSharedPrefUtil!!.getString("itemTemp","")?.isNotEmpty() == true)) {
            val gson = Gson()
             list = gson.fromJson(mSharedPrefUtil?.getString("itemTemp", ""), type)
        }
        KaptestToken.setTaxonomyTopicList(list) //set topic list to global
        var listModels = ArrayList<TaxonomyDetailsModel>()
        val typeModel = object : TypeToken<List<TaxonomyDetailsModel?>?>(){}.type
        if(mSharedPrefUtil!=null && (mSharedPrefUtil!!.getString("taxonomyModel","")?.isNotEmpty() == true)) {
            val gson = Gson()
            listModels= gson.fromJson(mSharedPrefUtil?.getString("taxonomyModel",""), typeModel)
        }
        KaptestToken.setMGlobalTaxonomyList(listModels)
    }


    /**
     * The callback always receives the original service response, even on the fallback path, and
     * the Boolean from loadTaxonomyTypes is ignored. If the request fails and nothing is cached,
     * the callback is never invoked.
     */
    fun loadRecipeDataAPI(isFromTryForFree:Boolean=false,callback: (ServiceResponse,ReceipeData) -> Unit) {
        mCreateQuizViewModel!!.getSequenceReceipe { serviceResponse,receipeData ->
            if (serviceResponse.isSuccess) {
                val receipeJson = Gson().toJson(receipeData)
                mSharedPrefUtil?.putString("recipe_data", receipeJson)

                Log.i("Checking-trimUriNode44", receipeData!!.recipe_uri)
                loadTaxonomyTypes(receipeData,isFromTryForFree){
                    callback(serviceResponse, receipeData)
                }
            } else {
                val type = object : TypeToken<ReceipeData>() { }.type
                // Gson returns null for an empty JSON string, which the null check below relies
                // on.
                val data= Gson().fromJson<ReceipeData>(mSharedPrefUtil?.getString("recipe_data", ""), type)
                if(data!=null){
                    loadTaxonomyTypes(data,isFromTryForFree){
                        callback(serviceResponse, data)
                    }
                }
            }

        }
    }

    private fun loadTaxonomyTypes(receipeData: ReceipeData,isFromTryForFree:Boolean,callback: (isSuccess:Boolean) -> Unit) {
        loadTaxonomyTypesByBuild(receipeData,isFromTryForFree,callback)
    }
    fun isString(obj: Any?): Boolean {
        return obj is String
    }
    /**
     * Strips stray brackets before the lookup: "[a,b]" becomes "a,b" and "[a" becomes "a".
     * However, "x[y]" contains both brackets but is not wrapped by them, so removeSurrounding
     * leaves it unchanged.
     */
    fun callTaxonomyAPI(node: String, position: Int, size: Int,callback: (isSuccess:Boolean) -> Unit){
        Log.e("node",node)
        var nodeName:String = node
        if (node.contains("[") && node.contains("]")) {
            nodeName = node.removeSurrounding("[", "]")
        } else if (node.contains("[")) {
            nodeName = node.removePrefix("[")
        } else if (node.contains("]")) {
            nodeName = node.removeSuffix("]")
        }
        mCreateQuizViewModel?.getTaxonomyDetails(nodeName, position) { serviceResponse, taxonomyDetailsModel ->
            if (serviceResponse.isSuccess) {
                taxonomyDetailsModel?.let {
                    mTaxonomyTypeModel.add(
                        TaxonomyTypeModel(
                            "taxonomyDetailsModel?.id",
                            it.title,
                            it.name
                        )
                    )
                    listModelData.add(it)
                }
                // Completion is detected from the zero-based position, not from the number of
                // responses received. For example, with size 3, only the call with position 2
                // saves and navigates, even if it returns before positions 0 and 1.
                if(size==position+1){
                    mSharedPrefUtil?.putString("taxonomyModel", Gson().toJson(listModelData))
                    setValuesToModel()
                    callback(true)
                }else{
                    // false here means either "not the last node" or a failure, so callers cannot
                    // tell the two apart.
                    callback(false)
                }
            } else {
                Log.e("callTaxonomyAPI", "Failed to fetch taxonomy details for node: $nodeName")
                callback(false)
            }
        }

    }
    /**
     * Refreshes the global taxonomy lists from the cache first so that the next screen sees them.
     * The checks then run in this order: enrollment, try-for-free, free-trial selection, settings
     * and welcome tutorial.
     */
    private fun setValuesToModel() {
        loadTaxonomyDataModel()
        if (mActivity != null) {
            mActivity?.moveToHome()
        }else if(mTryForFree!=null){
            mTryForFree?.moveToHome()
        }else if(mSelectFreeTrialActivity!=null){
            mSelectFreeTrialActivity?.moveToHome()
        }else if(mSettingFragment!=null){
            mSettingFragment?.moveToHome()
        }else if(welcomeTutorialActivityBase!=null){
                welcomeTutorialActivityBase?.moveToHome()
        }
    }
    fun loadTaxonomyTypesFromDB(welcomeTutorialActivityBases: WelcomeTutorialActivityBase) {
        welcomeTutorialActivityBase=welcomeTutorialActivityBases
        // Clearing first stops repeated calls from duplicating entries.
        mTaxonomyTypeModel.clear()
        getTaxonomyDataFromDB()
    }
    private fun getTaxonomyDataFromDB() {
        var listModels = ArrayList<TaxonomyDetailsModel>()
        val typeModel = object : TypeToken<List<TaxonomyDetailsModel?>?>(){}.type
        if(mSharedPrefUtil!=null && (mSharedPrefUtil!!.getString("taxonomyModel","")?.isNotEmpty() == true)) {
            val gson = Gson()
            listModels= gson.fromJson(mSharedPrefUtil?.getString("taxonomyModel",""), typeModel)
        }

        // setValuesToModel runs only once, on the last item. An empty or missing cache therefore
        // never navigates anywhere.
        for ((index,item) in listModels.withIndex()) {
            val taxonomyTypeModel=TaxonomyTypeModel()
            taxonomyTypeModel.id=item.id
            taxonomyTypeModel.title=item.title
            taxonomyTypeModel.name=item.name
            mTaxonomyTypeModel.add(taxonomyTypeModel)
            if(index==listModels.size-1){
                setValuesToModel()
            }
        }
    }
    /**
     * Called from loadTaxonomyTypes with either the fresh or the cached recipe.
     */
    abstract fun loadTaxonomyTypesByBuild(receipeData: ReceipeData,isFromTryForFree:Boolean,callback: (isSuccess:Boolean) -> Unit)
}
