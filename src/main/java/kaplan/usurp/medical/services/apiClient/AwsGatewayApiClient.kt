package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.AWSGatewayToken

import retrofit2.http.POST

/**
 * Client for the AWS gateway token endpoint.
 */
interface AwsGatewayApiClient {

    /**
     * API call to aws gateway to get Aws token.
     * @return The call implementation.
     */
    @POST("/ke4/oauth2/token?grant_type=client_credentials")
    fun getAWSToken(): Observable<AWSGatewayToken>
}
