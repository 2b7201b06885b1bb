package unnamed

/** The on-device AI card: AICore's status on this phone, its build version, and whether
 *  assistants can reach the app's functions. */
class GeminiState(@JvmField val status: AICoreStatus, @JvmField val version: String?, @JvmField val assistant: AssistantAccess)

/** In the card's order: runs here, supported but not installed, not supported. */
enum class AICoreStatus { READY, NOT_INSTALLED, UNSUPPORTED }

/** In the card's order: no app-functions support (before Android 16), functions published. */
enum class AssistantAccess { UNAVAILABLE, PUBLISHED }

/** A settings card: its title, text and whether it shows as ready. */
class CardSpec(@JvmField val title: String, @JvmField val text: String, @JvmField val ready: Boolean)

/** A message line. */
class MessageItem(@JvmField val text: String)
