package kaplan.usurp.medical.model.login

/**
 * Token reply fields, named in snake_case with no renaming annotations.
 */
data class TryForFreeTokenResponse(var access_token : String,var instance_url : String,var id : String,var token_type : String,var issued_at : String,var signature : String)
