/*
 * Pairs program and product codes and title with one product configuration.
 */
package kaplan.usurp.medical.model.login

data class ProductConfigResponse(
    var programCode: String,
    var productCode: String,
    var productTitle: String,
    var productConfiguration: ProductConfiguration
)
