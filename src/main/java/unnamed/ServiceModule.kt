/*
 * Builds the definition of the module named "GarsonServis". Its twelve names map to nine sync
 * functions wired to ServiceActionHandler codes, three sync functions backed by ConstantBody, and
 * one async function, kasaBul. Each argument converter is first looked up in ConverterCache under
 * a (class, false) key. On a miss, it is built from a lazily resolved type, or from
 * FallbackConverter if resolving throws. Return types are cached through returnTypeOf, and the
 * whole build runs inside a trace section that is closed in finally.
 */
package unnamed

import android.content.ComponentName
import android.os.Trace
import com.facebook.react.bridge.ReactApplicationContext

class ServiceModule : ModuleBase() {

    companion object {
        @JvmStatic
        fun getContext(module: ServiceModule): ReactApplicationContext = module.requireReactContext()
    }

    /**
     * Returns appContext.reactContext, or throws a plain Exception when it is null, so callers
     * never receive null.
     */
    fun requireReactContext(): ReactApplicationContext {
        return appContext.reactContext
            ?: throw Exception("Uygulama haz\u0131r de\u011fil")
    }

    // Cached return type for the class, created and stored on first use
    private fun returnTypeOf(type: Class<*>): ReturnType {
        val returnTypes = ClassCache.returnTypes
        // On a miss, the result of ReturnTypeFactory.find is preferred, and create(type, null)
        // runs only when find returns null; for example, a second call with ComponentName returns
        // the instance stored by the first.
        return returnTypes[type] ?: ReturnType(
            ReturnTypeFactory.find(type) ?: ReturnTypeFactory.create(type, null)
        ).also { returnTypes[type] = it }
    }

    override fun definition(): ModuleDefinition {
        // Opened before anything else so that Trace.endSection in the finally block always has a
        // section to close, even if a builder call throws.
        Tracing.beginSection(".ModuleDefinition", "[ExpoModulesCore] ", ServiceModule::class.java)
        try {
            val moduleBuilder = ModuleBuilder(this, false)
            // Each function below is stored under a key equal to the name passed to its component.
            moduleBuilder.name = "GarsonServis"

            // Argument types come from the cache; otherwise they are resolved, falling back to the raw class
            moduleBuilder.syncFunctions["baslat"] = SyncFunctionComponent(
                "baslat",
                arrayOf(
                    ConverterCache.types[Pair(TypeRegistry.factory.classFor(String::class.java), false)]
                        ?: ArgumentDef(
                            (try {
                                // A throw while resolving the lazy type becomes null, which sends
                                // the elvis to a FallbackConverter built from String's type.
                                ResolvedType(TypeFactory.lazyType(TypeKinds.stringKind), TypeProviders.baslatArg)
                            } catch (e: Throwable) {
                                null
                            }) ?: FallbackConverter.create(TypeRegistry.typeFor(String::class.java)),
                            moduleBuilder.typeConverters
                        )
                ),
                returnTypeOf(ComponentName::class.java),
                ServiceActionHandler(this, 1)
            )

            // Handler codes 0 to 8 each appear exactly once across the functions in this method;
            // durdur takes no arguments and uses code 3.
            moduleBuilder.syncFunctions["durdur"] = SyncFunctionComponent(
                "durdur",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 3)
            )

            // durum, onde and marka use ConstantBody in place of a ServiceActionHandler.
            moduleBuilder.syncFunctions["durum"] = SyncFunctionComponent(
                "durum",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ConstantBody(3)
            )

            // In Kotlin, Boolean::class.java is the primitive boolean class; it is reused as
            // onde's fallback type and as a match arm for kasaBul.
            val booleanType: Class<*> = Boolean::class.java

            // The cache key uses the boxed java.lang.Boolean class, while the fallback path uses
            // the primitive booleanType.
            val ondeArgument = ConverterCache.types[Pair(TypeRegistry.factory.classFor(java.lang.Boolean::class.java), false)]
                ?: ArgumentDef(
                    (try {
                        ResolvedType(TypeFactory.lazyType(TypeKinds.booleanKind), TypeProviders.ondeArg)
                    } catch (e: Throwable) {
                        null
                    }) ?: FallbackConverter.create(TypeRegistry.typeFor(booleanType)),
                    moduleBuilder.typeConverters
                )

            // onde is the only function here declared with a Unit return type.
            moduleBuilder.syncFunctions["onde"] = SyncFunctionComponent(
                "onde",
                arrayOf(ondeArgument),
                returnTypeOf(Unit::class.java),
                ConstantBody(2)
            )

            // When Integer's class equals Platform's class, kasaBul takes no arguments and uses
            // SetPrototypeBody; otherwise it takes one Int argument with handler code 0.
            val kasaBulFunction = if (Integer::class.java == Platform::class.java) {
                AsyncFunctionComponent(
                    "kasaBul",
                    emptyArray(),
                    SetPrototypeBody(6, this),
                    0
                )
            } else {
                val intType: Class<*> = Int::class.java
                // As with onde, the cache key is the boxed Integer class, while the fallback uses
                // the primitive intType.
                val argumentDef = ConverterCache.types[Pair(TypeRegistry.factory.classFor(Integer::class.java), false)]
                    ?: ArgumentDef(
                        (try {
                            ResolvedType(TypeFactory.lazyType(TypeKinds.intKind), TypeProviders.kasaBulArg)
                        } catch (e: Throwable) {
                            null
                        }) ?: FallbackConverter.create(TypeRegistry.typeFor(intType)),
                        moduleBuilder.typeConverters
                    )
                val argumentsArray = arrayOf(argumentDef)

                // This one handler instance is shared by every arm of the when below.
                val handler = ServiceActionHandler(this, 0)

                // The subject is String's class, compared by equality with each arm in turn, so
                // the String arm is the one selected and passes 4 as the last argument.
                when (String::class.java as Class<*>) {
                    intType -> TypedAsyncFunctionComponent("kasaBul", argumentsArray, handler, false, 3)
                    booleanType -> TypedAsyncFunctionComponent("kasaBul", argumentsArray, handler, false, 0)
                    java.lang.Double.TYPE -> TypedAsyncFunctionComponent("kasaBul", argumentsArray, handler, false, 1)
                    java.lang.Float.TYPE -> TypedAsyncFunctionComponent("kasaBul", argumentsArray, handler, false, 2)
                    String::class.java -> TypedAsyncFunctionComponent("kasaBul", argumentsArray, handler, false, 4)
                    else -> AsyncFunctionComponent("kasaBul", argumentsArray, handler, 1)
                }
            }

            // kasaBul is the only function stored in asyncFunctions; every other function goes in
            // syncFunctions.
            moduleBuilder.asyncFunctions["kasaBul"] = kasaBulFunction

            moduleBuilder.syncFunctions["bildirimIzniVar"] = SyncFunctionComponent(
                "bildirimIzniVar",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 4)
            )

            moduleBuilder.syncFunctions["pilKisitlamasiYok"] = SyncFunctionComponent(
                "pilKisitlamasiYok",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 5)
            )

            // bildirimDenemesi has the same shape as baslat, with an Int argument in place of a
            // String; it returns ComponentName and uses handler code 2.
            moduleBuilder.syncFunctions["bildirimDenemesi"] = SyncFunctionComponent(
                "bildirimDenemesi",
                arrayOf(
                    ConverterCache.types[Pair(TypeRegistry.factory.classFor(Integer::class.java), false)]
                        ?: ArgumentDef(
                            (try {
                                ResolvedType(TypeFactory.lazyType(TypeKinds.intKind), TypeProviders.bildirimDenemesiArg)
                            } catch (e: Throwable) {
                                null
                            }) ?: FallbackConverter.create(TypeRegistry.typeFor(Int::class.java)),
                            moduleBuilder.typeConverters
                        )
                ),
                returnTypeOf(ComponentName::class.java),
                ServiceActionHandler(this, 2)
            )

            moduleBuilder.syncFunctions["marka"] = SyncFunctionComponent(
                "marka",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ConstantBody(4)
            )

            moduleBuilder.syncFunctions["otomatikBaslatmaAyari"] = SyncFunctionComponent(
                "otomatikBaslatmaAyari",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 6)
            )

            moduleBuilder.syncFunctions["bildirimAyari"] = SyncFunctionComponent(
                "bildirimAyari",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 7)
            )

            moduleBuilder.syncFunctions["pilKisitlamasiniKaldir"] = SyncFunctionComponent(
                "pilKisitlamasiniKaldir",
                emptyArray(),
                returnTypeOf(Any::class.java),
                ServiceActionHandler(this, 8)
            )

            return moduleBuilder.build()

        } finally {
            // Ends the section begun above; it sits in finally so that an exception thrown while
            // building still leaves the trace balanced.
            Trace.endSection()
        }
    }
}
