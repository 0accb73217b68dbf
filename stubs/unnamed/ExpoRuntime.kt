// Stand-in for the minified runtime of Expo modules core (expo-modules-core, built by Gradle with
// React Native, not to be had here) that ServiceModule and DeviceIntegrityModule build with:
// the module definition and its builder, function components, argument converters and the type
// and return-type helpers behind them.
package unnamed

import android.os.Trace
import expo.modules.kotlin.exception.InvalidArgsNumberException
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.kotlin.modules.Module

typealias ModuleBase = Module

typealias ReturnType = ClassInfo

/** A built module: its JavaScript name and its functions by name. */
class ModuleDefinition(val name: String, val functions: Map<String, FunctionComponent>)

/** The definition DSL: `Name` and `Function` on a builder for this module. */
fun Module.ModuleDefinition(block: ModuleBuilder.() -> Unit): ModuleDefinition =
    ModuleBuilder(this, false).apply(block).build()

class ModuleBuilder(val module: Module, val isLazy: Boolean) {
    var name: String? = null
    val syncFunctions = LinkedHashMap<String, SyncFunctionComponent>()
    val asyncFunctions = LinkedHashMap<String, FunctionComponent>()
    val typeConverters: Any? = null

    fun Name(name: String) {
        this.name = name
    }

    /**
     * Takes only bodies with no arguments and always records the return type as Any. Expo's
     * Function also accepts typed arguments and derives the return type from the body.
     */
    fun Function(name: String, body: () -> Any?) {
        syncFunctions[name] = SyncFunctionComponent(
            name, emptyArray(), ReturnType(ReturnTypeFactory.create(Any::class.java, null)), { _: Any? -> body() })
    }

    fun build() = ModuleDefinition(name ?: module.javaClass.simpleName, syncFunctions + asyncFunctions)
}

/** Holds a module and the definition it built, for the calls made into it. */
class ModuleHolder(val module: Module) {
    val definition = module.definition()
}

class JniCallContext(val holder: ModuleHolder)

class FunctionCallException(name: String, cause: Throwable) :
    Exception("Arguments of '$name' could not be converted: ${cause.message}", cause)

abstract class FunctionComponent(@JvmField val name: String, @JvmField val arguments: Array<ArgumentDef>) {
    @JvmField
    var isEnumerable = true

    /** Whether JavaScript's `this` comes in as the first argument; never for module functions. */
    fun takesOwner() = false

    fun expectedTypes(): List<ExpectedType> = arguments.map { it.expectedType }

    abstract fun registerFunction(holder: ModuleHolder, bridgingObject: JSDecoratorsBridgingObject, objectName: String)

    @Throws(InvalidArgsNumberException::class, FunctionCallException::class)
    abstract fun callFunction(args: Array<Any?>, context: JniCallContext): Any?

    companion object {
        /** Converts JavaScript's arguments through each argument's converter, refusing a wrong count. */
        @JvmStatic
        @Throws(InvalidArgsNumberException::class, FunctionCallException::class)
        fun convertArgs(function: FunctionComponent, args: Array<Any?>, context: JniCallContext): Array<Any?> {
            // Requires exactly as many arguments as are declared, where Expo also lets JavaScript
            // leave out trailing optional arguments.
            if (args.size != function.arguments.size) {
                throw InvalidArgsNumberException(args.size, function.arguments.size)
            }
            return Array(args.size) { index ->
                try {
                    function.arguments[index].convert(args[index], context, false)
                } catch (e: RuntimeException) {
                    throw FunctionCallException(function.name, e)
                }
            }
        }
    }
}

/** An asynchronous function: JavaScript gets a promise of what the body returns. */
open class AsyncFunctionComponent(
    name: String, arguments: Array<ArgumentDef>, val body: Function1<Any?, Any?>, val returnCode: Int,
) : FunctionComponent(name, arguments) {
    override fun registerFunction(holder: ModuleHolder, bridgingObject: JSDecoratorsBridgingObject, objectName: String) {
        bridgingObject.registerAsyncFunction(
            name, takesOwner(), isEnumerable, expectedTypes().toTypedArray(), DecoratorCallback(this, objectName, holder, returnCode))
    }

    /**
     * Runs body at once on the calling thread and returns its value, where Expo hands an async
     * function a promise and settles it when the body finishes.
     */
    override fun callFunction(args: Array<Any?>, context: JniCallContext): Any? = body(convertArgs(this, args, context))
}

/** An asynchronous function whose result has a fixed primitive or string type. */
class TypedAsyncFunctionComponent(
    name: String, arguments: Array<ArgumentDef>, body: Function1<Any?, Any?>, val nullable: Boolean, returnCode: Int,
) : AsyncFunctionComponent(name, arguments, body, returnCode)

/** What the bridging object runs for a registered function: the call into its component. */
class DecoratorCallback(val function: FunctionComponent, val objectName: String, val holder: ModuleHolder, val kind: Int) :
    (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? = function.callFunction(args, JniCallContext(holder))
}

/** Converts one argument from JavaScript to the type its function takes. */
class ArgumentDef(val type: ResolvedType, val typeConverters: Any?) : JniArgumentConverter {
    override fun convert(value: Any?, context: JniCallContext, flag: Boolean): Any? = type.kind.convert(value)

    override fun hasDefault() = false

    override fun getExpectedType() = ExpectedType(type.kind.name)
}

/** The JavaScript kinds an argument may have, each with its conversion. */
@Suppress("EnumEntryName")
enum class TypeKinds {
    stringKind, booleanKind, intKind;

    fun convert(value: Any?): Any? = when (this) {
        stringKind -> value as String
        booleanKind -> value as Boolean
        // JavaScript numbers are doubles.
        intKind -> (value as Number).toInt()
    }
}

object TypeFactory {
    fun lazyType(kind: TypeKinds): Lazy<TypeKinds> = lazyOf(kind)
}

class ResolvedType(type: Lazy<TypeKinds>, val provider: (() -> Class<*>)? = null) {
    val kind by type
}

/** The Kotlin types of ServiceModule's arguments. */
object TypeProviders {
    val baslatArg = { String::class.java }
    val ondeArg = { Boolean::class.java }
    val kasaBulArg = { Int::class.java }
    val bildirimDenemesiArg = { Int::class.java }
}

object TypeRegistry {
    val factory = this

    fun classFor(type: Class<*>): Class<*> = type

    fun typeFor(type: Class<*>): TypeKinds = when (type) {
        String::class.java -> TypeKinds.stringKind
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> TypeKinds.booleanKind
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> TypeKinds.intKind
        else -> throw IllegalArgumentException("No converter for $type")
    }
}

object FallbackConverter {
    fun create(kind: TypeKinds) = ResolvedType(lazyOf(kind))
}

/** Converters already made, by class and nullability. */
object ConverterCache {
    val types = HashMap<Pair<Class<*>, Boolean>, ArgumentDef>()
}

/** What a function gives back to JavaScript. */
enum class ReturnKind(@JvmField val typeCode: Int) { UNIT(0), ANY(1) }

class ReturnConverter(val type: Class<*>, private val kind: ReturnKind) {
    fun getReturnType() = kind
}

object ReturnTypeFactory {
    fun find(type: Class<*>): ReturnConverter? = when (type) {
        Unit::class.java -> ReturnConverter(type, ReturnKind.UNIT)
        Any::class.java -> ReturnConverter(type, ReturnKind.ANY)
        else -> null
    }

    fun create(type: Class<*>, annotations: Any?) = ReturnConverter(type, ReturnKind.ANY)
}

class ClassInfo(@JvmField val type: ReturnConverter)

/** Return types already made, by class. */
object ClassCache {
    val returnTypes = HashMap<Class<*>, ReturnType>()
}

object Tracing {
    fun beginSection(name: String, prefix: String, type: Class<*>) = Trace.beginSection(prefix + type.simpleName + name)
}

/** Marks the platform a function form is built for; no JavaScript type is it. */
class Platform
