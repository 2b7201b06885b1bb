package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

/** Writes the value to the writer's file and syncs it to disk before closing. */
internal suspend fun writeToFile(writer: FileDataWriter, value: Any?) {
    val file = writer.file
    try {
        FileOutputStream(file).use { stream ->
            writeValue(value, GuardedOutputStream(stream))
            // Flushes to disk before the stream closes and the call returns.
            stream.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        // The parent directory is reported.
        throw fileNotFoundError(file.parent, e)
    }
}
