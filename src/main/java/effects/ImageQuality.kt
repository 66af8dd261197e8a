package effects

/** Rendering tier picked from the device's memory and cores; LOW draws simplified effects. */
enum class ImageQuality {
    LOW,
    MEDIUM,
    HIGH
}
