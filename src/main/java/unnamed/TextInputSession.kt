package unnamed

val textInputDispatcher = LocalKey({ null }, 1.toByte())

/** Starts a text input session for [requester]; fails if one is already provided at its position. */
suspend fun establishTextInputSession(
    requester: TextInputRequester,
    dispatcher: TextInputSessionHandler,
) {
    // Checked before any lookup, so an unattached node always fails with this message.
    if (!requester.node.isAttached) {
        Failures.throwIllegalState("establishTextInputSession called from an unattached node")
    }
    val node = requireTextInputHost(requester)
    val ownerScope = requireLayoutNode(requester).compositionLocals
    // A dispatcher already visible here means a session exists, so only one is allowed.
    if (readLocal(ownerScope, textInputDispatcher) != null) {
        TextInputChecks.failSessionPresent()
    }
    node.startTextInputSession(dispatcher)
}

/**
 * Never returns normally. It ends only by exception or cancellation.
 */
suspend fun TextInputHost.startTextInputSession(block: suspend (TextInputScope) -> Nothing): Nothing {
    startSession(block)
}
