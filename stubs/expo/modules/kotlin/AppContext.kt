// Stand-in for Expo modules core's AppContext: what the host hands each module, here only the
// React context it runs in.
package expo.modules.kotlin

import com.facebook.react.bridge.ReactApplicationContext

class AppContext(val reactContext: ReactApplicationContext?)
