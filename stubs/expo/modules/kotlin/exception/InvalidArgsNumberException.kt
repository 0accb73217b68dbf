// Stand-in for Expo modules core's InvalidArgsNumberException: a function was called with another
// number of arguments than it takes.
package expo.modules.kotlin.exception

class InvalidArgsNumberException(received: Int, expected: Int) :
    Exception("$expected argument(s) expected, $received given")
