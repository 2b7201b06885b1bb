/*
 * Evaluates the source's scale and emits it through the owner's emitter.
 */
package unnamed

class ScaleEmitter(val owner: ScaleOwner, val source: ScaleSource, val mode: Int) {
    suspend fun emitScale() {
        val scale = ScaleFunctions.evaluate(source.scale)
        owner.emitter.emit(scale)
    }
}
