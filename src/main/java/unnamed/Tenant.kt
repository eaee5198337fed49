package unnamed

/**
 * Gson model of the token's "tenant" claim; no member of it is read.
 */
class Tenant
