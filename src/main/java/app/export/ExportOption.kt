package app.export

/** How a walk is exported: a share card, a transparent sticker or a GPX track. */
enum class ExportOption {
    CARD,
    TRANSPARENT,
    GPX
}
