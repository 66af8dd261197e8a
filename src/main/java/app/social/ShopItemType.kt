package app.social

/**
 * What a shop item unlocks when bought.
 */
enum class ShopItemType {
    COSMETIC,
    DIGITAL_PRODUCT,
    GIFT
}
