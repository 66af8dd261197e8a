/*
 * A fixed list of quotes. WisdomViewModel picks each recent day's quote as the day of the year
 * modulo its size; with eight entries, day 40 gives index 0, the first quote.
 */
package app.wisdom.data

import app.wisdom.model.Quote

/** The quotes the app shows, one a day in turn. */
object QuoteCatalog {
    /**
     * Ids must stay unique and unchanged, because saved quotes are stored on the device by id and
     * list rows are keyed by it.
     */
    val quotes: List<Quote> = listOf(
        Quote("q1", "The journey of a thousand miles begins with one step.", "Lao Tzu"),
        Quote("q2", "It does not matter how slowly you go as long as you do not stop.", "Confucius"),
        Quote("q3", "All truly great thoughts are conceived while walking.", "Friedrich Nietzsche"),
        Quote("q4", "Walking is man's best medicine.", "Hippocrates"),
        Quote("q5", "An early-morning walk is a blessing for the whole day.", "Henry David Thoreau"),
        Quote("q6", "Everywhere is within walking distance if you have the time.", "Steven Wright"),
        Quote("q7", "Methinks that the moment my legs begin to move, my thoughts begin to flow.", "Henry David Thoreau"),
        Quote("q8", "In every walk with nature one receives far more than he seeks.", "John Muir"),
    )
}
