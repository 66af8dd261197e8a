package install

/** A request for optional modules ([apis]); [urgent] asks for them to be fetched at once. */
class FeatureRequest(val apis: List<Any>, val urgent: Boolean) {
    companion object {
        @JvmStatic
        fun of(apis: List<Any>, urgent: Boolean): FeatureRequest = FeatureRequest(apis.toList(), urgent)
    }
}
