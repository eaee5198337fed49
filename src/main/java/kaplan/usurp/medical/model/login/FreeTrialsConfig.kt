/*
 * Groups the products offered for free trials with the client and user credentials for an auth
 * request; every field defaults to empty, so no-argument construction works.
 */
package kaplan.usurp.medical.model.login

data class FreeTrialsConfig(
  var products:List<Product> = emptyList(),
  var salesforceAuthConfig:SalesforceAuthConfig = SalesforceAuthConfig()) {

  data class Product(
    var program: String = "",
    var productCode: String = "",
    var classCode: String = "",
    var sku: String = "")

  data class SalesforceAuthConfig(
    var clientId: String = "",
    var clientSecret: String = "",
    var grantType: String = "",
    var username: String = "",
    var password: String = "")
}
