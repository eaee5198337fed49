/*
 * Concrete registered-user service that supplies its base class with the OAuth URL call, a client
 * id and the product-configuration request. Product configuration is fetched on a new thread. On
 * success, it is turned into the navigation titles and the taxonomy URI list, both stored in
 * OfflineDataSet before the callback runs. Both Rx chains deliver results on the main scheduler
 * and report failures through getServiceResponseOnFailure with a null payload.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.model.login.Sections
import kaplan.usurp.medical.services.apiClient.ApiDataClient
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat
import kaplan.usurp.medical.services.apiClient.S3ApiClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.apiClient.SSOClientSP
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.RxSchedulerProvider

class RegisteredUserService @Inject constructor(apiDataClient: ApiDataClient,
                                                mKongAPiDataClient: KaptestKongClientApi,
                                                mKaptestApiClient: KaptestApiClient,
                                                mProductApiConfigApiClient: ProductConfigApiClient,
                                                mRxSchedulerProvider: RxSchedulerProvider,
                                                s3ApiClient: S3ApiClient,
                                                ssoClient: SSOClient,
                                                ssoClientSP: SSOClientSP,
                                                mProductConfigForMcat: ProductConfigForMcat,
                                                mAwsGatewayApiClient: AwsGatewayApiClient,
                                                mKaptestForgotApiClient: KaptestForgotApiClient,
                                                matomSpVideoApiClient: AtomSpVideoApiClient) : RegisteredUserServiceBase(apiDataClient, mKongAPiDataClient, mKaptestApiClient, mProductApiConfigApiClient, mRxSchedulerProvider, s3ApiClient, ssoClient, ssoClientSP, mProductConfigForMcat, mAwsGatewayApiClient, mKaptestForgotApiClient, matomSpVideoApiClient)
{
    override fun getOAuthURL(callback: (response: ServiceResponse, getURLResponse: LPgetURLResponse?) -> Unit)
    {
        // Unlike getProductConfigByBuild, this method keeps its subscription in
        // mCompositeDisposable instead of returning it.
        val disposable = ssoClientSP.getAuthUrlSP()
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(
                        { response ->

                            val serviceResponseModel = getServiceResponseOnSuccess()
                            callback(serviceResponseModel, response)
                        },
                        { error ->
                            Log.d("", "Api call failed $error")
                            // The failure is logged, then reported with the label "Get OAuth URL"
                            // and a null URL response.
                            callback(getServiceResponseOnFailure("Get OAuth URL", error), null)
                        })

        mCompositeDisposable.add(disposable)
    }

    override fun getClientId(): String
    {
        return "YOUR_CLIENT_ID"
    }

    override fun getProductConfigByBuild(businessName: String, programCode: String, productCode: String, items: EnrollmentResponse, callback: (response: ServiceResponse, getProductConfiguration: ProductConfiguration?) -> Unit, action: String, hashMap: HashMap<String, String>): Disposable
    {
        val disposable: Disposable
        // Subscribes on newThread rather than io; the Disposable is returned so the caller decides
        // how to track it.
        disposable = mProductApiConfigApiClient.getProductConfig(businessName, programCode, productCode, hashMap)
                .subscribeOn(mRxSchedulerProvider.newThread())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->

                    val serviceResponseModel = getServiceResponseOnSuccess()
                    // One title per section, in section order; any extra entries are appended
                    // after them.
                    val listNavTitle: MutableList<String> = ArrayList()
                    for (sections: Sections in response.sections)
                        listNavTitle.add(sections.title)

                    // Rebuilt only when usurpqbank is present; otherwise the taxonomy list in
                    // OfflineDataSet is left as it was.
                    var taxonomyListForSP: MutableList<String> = mutableListOf()
                    //Taxonomy
                    if (response.usurpqbank != null)
                    {
                        // The uri field may be a single string or a list: "a" becomes ["a"], while
                        // a list is cast and used as the list itself.
                        if (GeneralUtil.isString(response.usurpqbank.taxonomy_uri.uri))
                            taxonomyListForSP.add(response.usurpqbank.taxonomy_uri.uri as String)
                        else
                            taxonomyListForSP = response.usurpqbank.taxonomy_uri.uri as MutableList<String>
                        OfflineDataSet.setTaxonomyListForSP(taxonomyListForSP)
                    }

                    //3D Animation
                    if (response.atomium?.biodigital?.collection.let { it != null && it != "not_supported" })
                        listNavTitle.add("3d Animation")

                    // The nav list is replaced on every successful response, including the section
                    // titles and the optional animation entry.
                    OfflineDataSet.setNavListForMedical(listNavTitle)

                    // The callback runs after OfflineDataSet is updated, so it can read the new
                    // lists. On error, the caller's action label names the failure and nothing is
                    // stored.
                    callback(serviceResponseModel, response)
                },
                        { error -> callback(getServiceResponseOnFailure(action, error), null) })
        return disposable
    }

}
