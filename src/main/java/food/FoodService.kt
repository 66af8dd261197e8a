package food

import app.routes.ScannedFood
import com.solleza.strengthbuilder.model.FoodDbItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The online food database: products found by name, and a product by its barcode. Its address is a setting, the
 * system property [URL_PROPERTY]; without it nothing is found online.
 */
object FoodService {
    const val URL_PROPERTY = "strengthbuilder.food.url"

    private val client = OkHttpClient()

    /** The products whose names hold [query], per 100 g. */
    suspend fun search(query: String): List<FoodDbItem> {
        val json = get("search", "q", query) ?: return emptyList()
        val products = json.optJSONArray("products") ?: return emptyList()
        return (0 until products.length()).map { i ->
            val p = products.getJSONObject(i)
            FoodDbItem(p.getString("name"), p.getInt("kcal100"), p.getDouble("protein100").toFloat(),
                p.getDouble("carbs100").toFloat(), p.getDouble("fat100").toFloat())
        }
    }

    /** The product with barcode [code], per 100 g; null when there is none. */
    suspend fun product(code: String): ScannedFood? {
        val p = get("product", "code", code)?.optJSONObject("product") ?: return null
        return ScannedFood(p.getString("name"), p.optString("brand").ifBlank { null }, p.getInt("kcal100"),
            p.getDouble("protein100").toFloat(), p.getDouble("carbs100").toFloat(), p.getDouble("fat100").toFloat())
    }

    // GET {url}/[path]?[key]=[value]: its JSON answer, null when no address is set or the answer is not 200.
    private suspend fun get(path: String, key: String, value: String): JSONObject? {
        val base = System.getProperty(URL_PROPERTY)?.trimEnd('/') ?: return null
        val url = "$base/$path".toHttpUrl().newBuilder().addQueryParameter(key, value).build()
        return withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) JSONObject(response.body!!.string()) else null
            }
        }
    }
}
