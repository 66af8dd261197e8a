package cosmetics

/** How a cosmetic is drawn: by Compose code, a Lottie file, a still image or a GIF at a remote address. */
enum class AnimationType {
    COMPOSE,
    LOTTIE,
    STATIC,
    GIF
}
