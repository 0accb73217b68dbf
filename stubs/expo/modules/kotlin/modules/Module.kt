// Stand-in for Expo modules core's Module (expo-modules-core, built by Gradle with React Native,
// not to be had here): a native module with the app context its host gives it and the
// definition it builds.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import unnamed.ModuleDefinition

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinition
}
