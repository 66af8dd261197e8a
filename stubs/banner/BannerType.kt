// Stand-in for an ads SDK's ad format under an invented readable name.
package banner

enum class BannerType { BANNER, INTERSTITIAL, REWARDED }
