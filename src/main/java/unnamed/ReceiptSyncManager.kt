/*
 * Keeps remote receipt objects in line with the receipts that transactions still reference, with
 * IDs taken from transaction receipt URIs. Staged deletions are either revived for upload or
 * removed remotely and locally. Pending uploads are sent and marked uploaded. Downloads try each
 * known extension in turn. Each remote call builds a new storage client.
 */
package unnamed

import java.io.File
import net.quasabex.expensetracker.data.local.ReceiptDao
import net.quasabex.expensetracker.data.local.ReceiptState
import net.quasabex.expensetracker.data.local.TransactionDao

class ReceiptSyncManager(
	private val storage: BackendClient?,
	private val fileStore: ReceiptStore,
	private val receiptDao: ReceiptDao,
	private val transactionDao: TransactionDao
) {

	/**
	 * A staged deletion whose ID is still referenced goes back to PENDING_UPLOAD. Any other loses
	 * its remote copies, its local file and its tracking row.
	 */
	suspend fun processPendingReceipts(folder: String) {
		val keep = collectReceiptUris()
		val staged = receiptDao.inState(ReceiptState.PENDING_DELETE)

		staged.forEach { entity ->
			when (keep.contains(entity.id)) {
				true -> receiptDao.setState(entity.id, ReceiptState.PENDING_UPLOAD)
				else -> {
					// Delete from Storage (try all possible extensions); failures are ignored
					try {
						// The ID does not record the extension, so a single remove call covers
						// every candidate path.
						val paths = ReceiptFiles.extensions.map { "$folder/${entity.id}.$it" }

						createStorageClient().remove(paths)
					} catch (e: Throwable) {
					}
					// Delete local file and tracking (always)
					fileStore.delete(entity.id)
					receiptDao.forget(entity.id)
				}
			}
		}
	}

	/**
	 * Returns the first non-empty download, in ReceiptFiles extension order, saved locally. Errors
	 * and empty bodies fall through to the next extension, and the result is null if none
	 * succeeds.
	 */
	suspend fun fetchReceiptBytes(folder: String, receiptId: String): File? {
		for (ext in ReceiptFiles.extensions) {
			val path = "$folder/$receiptId.$ext"
			val bytes: ByteArray? = try {
				createStorageClient().download(path, DownloadOptionsBlock(14))
			} catch (e: Throwable) {
				null
			}
			if (bytes != null && bytes.isNotEmpty()) {
				return fileStore.save(receiptId, ext, bytes)
			}
		}

		return null
	}

	fun createStorageClient(): StorageClient {
		val module = StorageAccess.storage(storage)
		val endpoint = module.routes.route("object")
		val type = TypeTokens.create()
		val setup = ClientSetupBlock(26)
		TypeChecks.check(type)
		return StorageClient(module, endpoint, setup)
	}

	/**
	 * URIs for which nameOf gives null are skipped, and duplicate IDs collapse in the set.
	 */
	suspend fun collectReceiptUris(): Set<String> {
		val transactions = transactionDao.allReceiptUris()
		val result = ArrayList<String>()

		for (uri in transactions) {
			val id = ReceiptFiles.nameOf(uri)
			if (id != null) {
				result.add(id)
			}
		}

		return result.toSet()
	}

	/**
	 * Only referenced PENDING_UPLOAD entries that have a local file are sent; entries that are no
	 * longer referenced keep their state.
	 */
	suspend fun uploadReceipts(folder: String) {
		val keep = collectReceiptUris()

		receiptDao.inState(ReceiptState.PENDING_UPLOAD)
			.filter { keep.contains(it.id) }
			.forEach { entity ->
				val file = fileStore.fileFor(entity.id)
				if (file != null) {
					try {
						val path = "$folder/${file.name}"
						val bs = file.readBytes()
						// An empty file is skipped without being marked, so it is tried again on
						// the next run.
						if (bs.isEmpty()) return@forEach
						createStorageClient().upload(
							StringHolder.uploadMethod,
							SpacerComposable.join("receipts", path),
							UploadData(ByteChannels.of(bs), bs.size.toLong()),
							UploadOptionsBlock(this, file, 16)
						)
					} catch (e: Throwable) {
						// An object that already exists on the server counts as uploaded
						val error = e.message ?: ""
						// Matching is case-sensitive. Any other error is rethrown and stops the
						// remaining receipts.
						val duplicate = error.contains("already exists", ignoreCase = false) ||
							error.contains("Duplicate", ignoreCase = false) ||
							error.contains("409", ignoreCase = false)

						when (duplicate) {
							true -> Unit
							else -> throw e
						}
					}

					// Reached after a successful upload or a recognized duplicate error.
					receiptDao.setState(entity.id, ReceiptState.UPLOADED)
				}
			}
	}
}
