/*
 * Checks the geohash and tile helpers against the standard geohash alphabet and layout. Bounds
 * come back as [minLat, minLng, maxLat, maxLng], and tile ids take the form t<row>_<col>. The
 * tests also check that route sampling adds tiles between far-apart points, and that box covers
 * include edge cells and wrap across the antimeridian.
 */
package app.geo

import com.solleza.strengthbuilder.model.RoutePoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GeoHashTest {

    /**
     * Bounds are inclusive on every side, so a point exactly on a cell edge counts as inside.
     */
    private fun inside(b: DoubleArray, lat: Double, lng: Double) =
        lat >= b[0] && lng >= b[1] && lat <= b[2] && lng <= b[3]

    @Test
    fun encodesTheStandardGeohash() {
        assertEquals("u4pruydqqvj", GeoHash.encodeGeohash(57.64911, 10.40744, 11))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsPrecisionAboveTwelve() {
        GeoHash.encodeGeohash(0.0, 0.0, 13)
    }

    @Test
    fun northEastCornerStaysInTheTopCell() {
        // The inclusive top corner at 90, 180 lands in the last cell at each step instead of
        // running past it.
        assertEquals("zz", GeoHash.encodeGeohash(90.0, 180.0, 2))
    }

    @Test
    fun decodedBoundsContainTheEncodedPoint() {
        val b = GeoHash.decodeBounds(GeoHash.encodeGeohash(-33.8688, 151.2093, 7))
        assertTrue(inside(b, -33.8688, 151.2093))
        assertTrue(b[2] - b[0] < 0.01)
    }

    @Test
    fun emptyHashDecodesToTheWholeGlobe() {
        assertEquals(listOf(-90.0, -180.0, 90.0, 180.0), GeoHash.decodeBounds("").toList())
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsCharactersOutsideBase32() {
        // The geohash alphabet leaves out a, i, l and o, so 'a' is rejected.
        GeoHash.decodeBounds("u4a")
    }

    @Test
    fun geohashesOfMergesPointsInOneCell() {
        // The first two points share a precision-5 cell and the third, at 0, 0, is in another,
        // giving 2 cells.
        val cells = GeoHash.geohashesOf(5, listOf(RoutePoint(57.64911, 10.40744), RoutePoint(57.64912, 10.40745), RoutePoint(0.0, 0.0)))
        assertEquals(2, cells.size)
    }

    @Test
    fun slightlyNegativeLatitudeFallsInRowMinusOne() {
        // A latitude just below zero goes to row −1, so rows are found by rounding down rather
        // than toward zero.
        assertTrue(GeoHash.encodeTile(-0.00001, 0.00001).startsWith("t-1_"))
    }

    @Test
    fun tileBoundsContainThePointThatNamedTheTile() {
        val b = GeoHash.parseTileBounds(GeoHash.encodeTile(48.8566, 2.3522))!!
        assertTrue(inside(b, 48.8566, 2.3522))
    }

    @Test
    fun tileWidthIsCappedNearThePole() {
        val b = GeoHash.parseTileBounds(GeoHash.encodeTile(89.99999, 0.0))!!
        // The expected width is 10 / (111,320 × 0.01), about 0.00898 degrees, within 1e-9.
        assertEquals(10.0 / (111_320.0 * 0.01), b[3] - b[1], 1e-9)
    }

    @Test
    fun tileParsingRejectsOtherIdsAndIgnoresExtraParts() {
        assertNull(GeoHash.parseTileBounds("u4pru"))
        assertNull(GeoHash.parseTileBounds("tx_1"))
        // Ids that are not t followed by numbers give null, and parts after the second number are
        // ignored.
        assertEquals(GeoHash.parseTileBounds("t1_2")!!.toList(), GeoHash.parseTileBounds("t1_2_3")!!.toList())
    }

    @Test
    fun decodePointGivesTheTileCentreAndNullForGeohashes() {
        val b = GeoHash.parseTileBounds("t100_200")!!
        assertEquals(RoutePoint((b[0] + b[2]) / 2, (b[1] + b[3]) / 2), GeoHash.decodePoint("t100_200"))
        assertNull(GeoHash.decodePoint("u4pru"))
    }

    @Test
    fun routeSamplingKeepsTilesBetweenDistantPoints() {
        // 25 m east along the equator: the middle tile is only reached by the ~5 m samples.
        val step = 25.0 / 111_320.0
        val keys = GeoHash.tileKeysAlongRoute(listOf(RoutePoint(0.00004, 0.000001), RoutePoint(0.00004, 0.000001 + step)))
        // The two end points alone would name only t0_0 and t0_2; an empty route gives no keys.
        assertEquals(setOf("t0_0", "t0_1", "t0_2"), keys)
        assertTrue(GeoHash.tileKeysAlongRoute(emptyList()).isEmpty())
    }

    @Test
    fun coverBoxIncludesTheNeighbourCellAtTheFarEdge() {
        // The box runs from (1, 40) to (2, 50) at precision 1 with a limit of 10, and both
        // corners' cells must be included.
        val cells = GeoHash.coverBox(doubleArrayOf(1.0, 40.0, 2.0, 50.0), 1, 10)
        assertTrue(cells.containsAll(listOf(GeoHash.encodeGeohash(1.0, 40.0, 1), GeoHash.encodeGeohash(2.0, 50.0, 1))))
    }

    @Test
    fun coverBoxWrapsAcrossTheAntimeridian() {
        // A minimum longitude of 170 above the maximum of −170 marks a box crossing the
        // antimeridian, so cells on both sides appear.
        val cells = GeoHash.coverBox(doubleArrayOf(1.0, 170.0, 2.0, -170.0), 1, 50)
        assertTrue(cells.containsAll(listOf(GeoHash.encodeGeohash(1.0, 170.0, 1), GeoHash.encodeGeohash(1.0, -170.0, 1))))
    }

    @Test
    fun coverBoxWithLimitZeroStillReturnsOneCell() {
        // Even a limit of 0 yields one cell rather than an empty cover.
        assertEquals(1, GeoHash.coverBox(doubleArrayOf(1.0, 40.0, 2.0, 50.0), 1, 0).size)
    }
}
