package media

/** Type of an uploaded image: animated GIF or a still image. */
enum class MediaType {
    IMAGE,
    GIF
}
