// Stand-in for Ktor's HttpMethod (a method name held as a string) under the names the sync code
// uses: StringHolder.uploadMethod for storage uploads and HttpVerb.POST for table writes.
package unnamed

class StringHolder(@JvmField val value: String) {
    /** The string under the name IconPathFactory's kind 22 reads. */
    @JvmField val text = value
    companion object {
        @JvmField val GET = StringHolder("GET")
        @JvmField val POST = StringHolder("POST")
        @JvmField val uploadMethod = POST
        @JvmField val DEFAULT = GET
    }
}

typealias HttpVerb = StringHolder
