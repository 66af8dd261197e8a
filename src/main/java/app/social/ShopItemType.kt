package app.social

/**
 * What a shop item unlocks when bought.
 */
enum class ShopItemType {
    COSMETIC,
    BUNDLE,
    DIGITAL_PRODUCT,
    GIFT
}
