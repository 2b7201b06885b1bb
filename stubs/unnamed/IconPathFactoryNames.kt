// Stand-ins for the library lambdas R8 merged into IconPathFactory beside the app's icon paths
// (kinds 22 to 29: a receiver scope's configuration, a state subscriber's deactivation, a plugin
// registry's two listeners, an Effect cast). No job reaches them; they hold what the kinds read.
package unnamed

interface ReceiverScope
object ReceiverScopes { @JvmStatic fun configure(scope: ReceiverScope, mode: Int) {} }

interface StateSubscriber
open class SubscriptionState : StateSubscriber { @JvmField var active = true }

/** A plugin's builder: its configuration and the handlers registered under a hook's key. */
class PluginBuilder(@JvmField val config: Any?) {
    @JvmField val handlers = LinkedHashMap<Any?, Any?>()
    fun register(key: Any?, handler: Any?) { handlers[key] = handler }
}
class RegistryDsl { @JvmField val entries = ArrayList<Any?>(); @JvmField val keys = LinkedHashSet<Any?>() }
class PrimaryListener(@JvmField val builder: PluginBuilder, completion: Any?, @JvmField val entries: ArrayList<*>, @JvmField val keys: Set<*>)
class SecondaryListener(@JvmField val builder: PluginBuilder, completion: Any?, @JvmField val entries: ArrayList<*>, @JvmField val keys: Set<*>)

interface Effectful
interface Effect : Effectful
