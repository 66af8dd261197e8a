// Stand-in for the online food database the nutrition search and the barcode lookup ask (an outside server): a small
// HTTP server on this machine that the setting strengthbuilder.food.url points the app at. It answers from its own
// product table: GET /search?q=... the products whose names hold every word of q, GET /product?code=... the
// product with that barcode (404 when none).
package foodservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

class FoodServer private constructor(private val server: HttpServer) {

    /** The address to set as strengthbuilder.food.url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    // A product, with its energy (kcal) and macros (g) per 100 g.
    private class Product(val code: String, val name: String, val brand: String, val kcal: Int, val protein: Double, val carbs: Double, val fat: Double) {
        fun json() = JSONObject().put("code", code).put("name", name).put("brand", brand).put("kcal100", kcal)
            .put("protein100", protein).put("carbs100", carbs).put("fat100", fat)
    }

    companion object {
        private val PRODUCTS = listOf(
            Product("7394376616037", "Oat Drink Barista", "Oatly", 60, 1.0, 6.6, 3.0),
            Product("4006381333931", "Hazelnut Bar", "Nutty", 360, 6.0, 52.0, 14.0),
            Product("5000159407236", "Peanut Chocolate Bar", "Choco", 488, 9.0, 60.0, 23.0),
            Product("3017620422003", "Hazelnut Cocoa Spread", "Spready", 539, 6.3, 57.5, 30.9),
            Product("8076809513753", "Penne Rigate", "Pastaio", 359, 13.0, 70.0, 2.0),
            Product("5449000000996", "Cola", "Fizz", 42, 0.0, 10.6, 0.0),
            Product("4008400401621", "Cola", "Bubbly", 38, 0.0, 9.4, 0.0),
            Product("3228857000166", "Wholegrain Sandwich Bread", "Bakery", 252, 9.0, 43.0, 3.5),
            Product("8712566441174", "Skyr Natural", "Dairy", 63, 11.0, 4.0, 0.2),
        )

        /** Starts a server on a free port of this machine. */
        @JvmStatic
        fun start(): FoodServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/search") { exchange ->
                val words = param(exchange, "q").lowercase().split(' ').filter { it.isNotBlank() }
                val found = if (words.isEmpty()) emptyList() else PRODUCTS.filter { p -> words.all { p.name.lowercase().contains(it) } }
                reply(exchange, 200, JSONObject().put("products", JSONArray(found.map { it.json() })))
            }
            server.createContext("/product") { exchange ->
                val product = PRODUCTS.firstOrNull { it.code == param(exchange, "code") }
                if (product == null) reply(exchange, 404, JSONObject().put("error", "no product"))
                else reply(exchange, 200, JSONObject().put("product", product.json()))
            }
            server.start()
            return FoodServer(server)
        }

        private fun param(exchange: HttpExchange, key: String): String =
            exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == key }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

        private fun reply(exchange: HttpExchange, status: Int, body: JSONObject) {
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
