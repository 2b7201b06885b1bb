package unnamed

import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import net.quasabex.expensetracker.data.local.EventEntity
import net.quasabex.expensetracker.data.local.SyncState

/** A row of the server's `events` table; [seq] is the order the server stored it in. */
@Serializable
data class RemoteEvent(
    val id: String,
    val hlc: String,
    @SerialName("device_id") val deviceId: String,
    val type: String,
    val payload: JsonElement,
    @SerialName("recorded_at") val recordedAt: String,
    @SerialName("server_seq") val seq: Long,
) {
    /** The local row: it came from the server, so it is synced. */
    fun toEntity() = EventEntity(id, hlc, deviceId, type, payload.toString(), Instant.parse(recordedAt).toEpochMilli(), SyncState.SYNCED, seq)
}

/** An event as pushed to the server's `events` table; the server adds its seq. */
@Serializable
data class EventUpload(
    val id: String,
    val hlc: String,
    @SerialName("device_id") val deviceId: String,
    val type: String,
    val payload: JsonElement,
    @SerialName("recorded_at") val recordedAt: String,
)
