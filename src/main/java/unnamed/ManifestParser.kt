package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Reads the release manifest, a JSON object:
 * `{"versionCode": 3, "versionName": "1.3", "date": "2025-05-01", "notes": ["..."]}`.
 * Date and notes may be left out.
 */
object ManifestParser {
    /** The release, or null when [body] is not a release manifest. */
    fun parse(body: String): ReleaseInfo? = runCatching {
        val manifest = Json.parseToJsonElement(body).jsonObject
        fun text(name: String) = (manifest[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
        ReleaseInfo(
            (manifest["versionCode"] as JsonPrimitive).intOrNull!!,
            text("versionName")!!,
            text("date") ?: "",
            (manifest["notes"] as JsonArray?)?.map { (it as JsonPrimitive).content } ?: emptyList(),
        )
    }.getOrNull()
}
