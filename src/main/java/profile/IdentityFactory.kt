package profile

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.profile.CardStyle
import app.profile.IdentityConfig
import app.profile.RouteTarget
import app.profile.UpdateRequest

/**
 * Persiste os campos de identidade do usuário via DataStore.
 */
val Context.identityDataStore by preferencesDataStore(
    name = "identity"
)

// Nomes de enum inválidos voltam ao padrão; textos em branco viram null.
fun createIdentity(
    nameEffect: String,
    textGradient: String,
    titleId: String,
    countryCode: String,
    showCountry: Boolean,
    cardStyle: String,
    musicTrackId: String
): IdentityConfig = IdentityConfig(
    nameEffect = runCatching { RouteTarget.valueOf(nameEffect) }.getOrDefault(RouteTarget.NONE),
    textGradient = runCatching { UpdateRequest.valueOf(textGradient) }.getOrDefault(UpdateRequest.NONE),
    titleId = titleId.takeIf { it.isNotBlank() },
    countryCode = countryCode.takeIf { it.isNotBlank() },
    showCountry = showCountry,
    cardStyle = runCatching { CardStyle.valueOf(cardStyle) }.getOrDefault(CardStyle.DEFAULT),
    musicTrackId = musicTrackId.takeIf { it.isNotBlank() }
)
