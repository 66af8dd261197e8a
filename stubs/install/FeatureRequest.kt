package install

/** Stand-in for Play services' module-install request: optional modules ([apis]); [urgent] fetches them at once. */
class FeatureRequest(val apis: List<Any>, val urgent: Boolean) {
    companion object {
        @JvmStatic
        fun of(apis: List<Any>, urgent: Boolean): FeatureRequest = FeatureRequest(apis.toList(), urgent)
    }
}
