/*
 * Talks to a remote events table through a query-parameter interface. It reads the total row count
 * reported in the content range, pages through events after a given server sequence in ascending
 * order, and uploads local events in batches as upserts that ignore duplicates. Each call gets a
 * fresh database target from the client, fills the request's parameter map and runs it through
 * RequestExecutor.
 */
package unnamed

import java.time.Instant
import kotlin.reflect.typeOf
import net.quasabex.expensetracker.data.local.EventEntity

class EventRemoteSource(private val client: RemoteClient) {
    /** Reads the total after the last '/' of the content range of an exact-count select on the events table. */
    suspend fun fetchMaxServerSeq(): Int? {
        val target = databaseTarget(client)
        val database = target.database
        val request = SelectRequest(target.schema, database.config.headers)
        // An exact count makes the response's content range end with the total number of rows, and
        // the return below reads that total.
        request.count = CountOption.EXACT
        val returning = ReturnPreference("representation")
        request.params["select"] = listOf("*")
        request.returning = returning
        val result = RequestExecutor.execute(database, "events", request)
        // For a content range of 0-9/57 the text after the last slash is 57. A missing header or a
        // non-numeric total such as * gives null.
        return result
            .contentRange
            ?.substringAfterLast("/")
            ?.toLongOrNull()
            ?.toInt()
    }

    suspend fun fetchEventsAfter(maxServerSeq: Long, limit: Int): List<RemoteEvent> {
        val target = databaseTarget(client)
        val database = target.database
        val request = SelectRequest(target.schema, database.config.headers)
        val params = request.params
        val serverSeqFilters = params.toMap()["server_seq"] ?: emptyList()
        // Any server_seq filters already present are kept, and a strictly-greater filter is added.
        // For example, maxServerSeq 120 becomes gt.120, so only later events come back.
        params["server_seq"] = serverSeqFilters + listOf("gt.$maxServerSeq")
        val previousOrder = params["order"]?.firstOrNull()
        // An existing order stays first and server_seq is appended after it as a tiebreaker. With
        // no order set, the order is just server_seq.asc.nullslast.
        params["order"] =
            listOf((if (previousOrder == null) "" else "$previousOrder,") + "server_seq.asc.nullslast")
        params["limit"] = listOf(limit.toLong().toString())
        val returning = ReturnPreference("representation")
        params["select"] = listOf("*")
        request.returning = returning
        val result = RequestExecutor.execute(database, "events", request)
        val json = result.database.serializer.json
        @Suppress("UNCHECKED_CAST")
        return json.decode(
            serializerFor(json.module, typeOf<List<RemoteEvent>>()) as ValueSerializer<List<RemoteEvent>>,
            result.body,
        )
    }

    suspend fun uploadEvents(events: List<EventEntity>) {
        // An empty list sends no request.
        if (events.isEmpty()) return

        val dtos =
            events.map { event ->
                EventUpload(
                    id = event.id,
                    hlc = event.hlc,
                    deviceId = event.deviceId,
                    type = event.type,
                    payload = JsonFormat.Default.parseToNode(event.payload),
                    recordedAt = Instant.ofEpochMilli(event.recordedAt).toString(),
                )
            }

        // Each group of BATCH_SIZE rows goes out as one request, so 450 events make requests of
        // 200, 200 and 50. A batch that throws stops the loop, and the earlier batches stay
        // uploaded.
        dtos.chunked(BATCH_SIZE).forEach { batch ->
            val target = databaseTarget(client)
            val database = target.database
            val json = database.serializer.json
            @Suppress("UNCHECKED_CAST")
            val encoded =
                json.encode(
                    serializerFor(json.module, typeOf<List<EventUpload>>()) as ValueSerializer<List<EventUpload>>,
                    batch,
                )
            // The encoded list is parsed back into a generic tree. The body can then be sent as a
            // JSON array, and each row's keys can be read.
            val element = JsonFormat.Default.decode(JsonNode.serializer(), encoded)
            val array = element as? JsonNodeArray ?: failNotOfType(element, "JsonArray")

            val request = UpsertRequest(target.schema, database.config.headers)
            // Posting with on_conflict=id and ignoreDuplicates inserts new ids and leaves rows
            // whose id already exists untouched. Sending the same events again therefore adds
            // nothing.
            request.upsert = true
            request.method = HttpVerb.POST
            request.body = array
            request.params["on_conflict"] = listOf("id")
            request.ignoreDuplicates = true

            // Every key used by any row is sent as a column.
            val columns = ArrayList<String>()
            for (node in array.items) {
                columns.addAll(requireObjectNode(node).fields.keys)
            }
            // distinct keeps the keys in first-seen order. If every row were an empty object, the
            // columns parameter would be left out.
            val distinctColumns = columns.distinct()
            if (distinctColumns.isNotEmpty()) {
                request.params["columns"] = listOf(distinctColumns.joinToString(","))
            }
            RequestExecutor.execute(database, "events", request)
        }
    }

    private companion object {
        const val BATCH_SIZE = 200
    }
}
