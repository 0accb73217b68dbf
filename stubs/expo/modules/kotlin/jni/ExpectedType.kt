// Stand-in for Expo modules core's ExpectedType: the JavaScript type a function argument takes.
package expo.modules.kotlin.jni

class ExpectedType(val typeName: String) {
    override fun toString() = typeName
}
