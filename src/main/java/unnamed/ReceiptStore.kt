package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Receipt photos on this phone: `<files>/receipts/<id>.<ext>`. */
class ReceiptStore(private val context: Context) : m44(context) {
    fun directory(): File = File(context.filesDir, "receipts").apply { mkdirs() }

    /** The stored photo of receipt [id], whatever its extension, or null. */
    fun fileFor(id: String): File? = ReceiptFiles.extensions.map { File(directory(), "$id.$it") }.firstOrNull { it.exists() }

    fun save(id: String, ext: String, bytes: ByteArray): File = File(directory(), "$id.$ext").apply { writeBytes(bytes) }

    fun delete(id: String) = ReceiptFiles.extensions.forEach { File(directory(), "$id.$it").delete() }
}

/** The receipt store as the copy of an image in it reads its context (WorkItem kind 27). */
open class m44(@JvmField val a: Context)

/** File upkeep of a sync reset: copies left half-written (".partial") are removed. */
class FileOps(private val store: ReceiptStore) {
    fun clearStaleFiles() = store.directory().listFiles { file -> file.name.endsWith(".partial") }?.forEach { it.delete() }
}

/** Counts the pulls that brought new events, for whatever shows data that Room doesn't observe. */
class SyncNotifier {
    val refreshes = MutableStateFlow(0)

    fun refresh() = refreshes.update { it + 1 }
}
