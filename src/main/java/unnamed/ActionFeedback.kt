package unnamed

/** The haptic feedback the screens ask for, in LedgerHaptics' order: each ordinal has its
 *  vibration primitives and its fallback haptic constant (SEGMENT_FREQUENT_TICK, CONFIRM,
 *  CONTEXT_CLICK, TOGGLE_ON, TOGGLE_OFF, VIRTUAL_KEY, REJECT). */
enum class ActionFeedback { TabScrub, TabCommit, Select, ToggleOn, ToggleOff, KeyPress, Reject }

/** One vibration primitive of a composed effect: its scale, its id and the delay before it. */
class HapticPrimitive(@JvmField val scale: Float, @JvmField val primitiveId: Int, @JvmField val delay: Int)
