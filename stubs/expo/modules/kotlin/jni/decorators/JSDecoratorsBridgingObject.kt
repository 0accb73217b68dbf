// Stand-in for Expo modules core's JSDecoratorsBridgingObject, which hands a module's functions to
// the JavaScript runtime through JNI. Here it keeps what is registered, so that the host can call
// a function by name as JavaScript would.
package expo.modules.kotlin.jni.decorators

import expo.modules.kotlin.jni.ExpectedType

class JSDecoratorsBridgingObject {
    private val functions = LinkedHashMap<String, (Array<Any?>) -> Any?>()

    fun registerSyncFunction(
        name: String, takesOwner: Boolean, enumerable: Boolean, expectedTypes: Array<ExpectedType>,
        returnTypeCode: Int, body: (Array<Any?>) -> Any?,
    ) {
        functions[name] = body
    }

    fun registerAsyncFunction(
        name: String, takesOwner: Boolean, enumerable: Boolean, expectedTypes: Array<ExpectedType>,
        body: (Array<Any?>) -> Any?,
    ) {
        functions[name] = body
    }

    /** Calls the function as JavaScript does; what returns nothing (Unit) reaches it as undefined, here null. */
    fun call(name: String, args: Array<Any?>): Any? {
        val result = (functions[name] ?: throw NoSuchElementException("No function '$name'"))(args)
        return if (result == Unit) null else result
    }
}
