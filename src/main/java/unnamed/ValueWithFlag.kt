/*
 * Carries a float and a flag, copies both into a FloatFlagState on create and update, and compares
 * by both fields.
 */
package unnamed

class ValueWithFlag(val x: Float, val y: Boolean) : StateSpec<FloatFlagState>() {
  override fun createState(): FloatFlagState {
    return FloatFlagState().also {
      it.value = x
      it.flag = y
    }
  }

  override fun updateState(state: FloatFlagState) {
    state.value = x
    state.flag = y
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherSpec = other as? ValueWithFlag ?: return false
    return x == otherSpec.x && y == otherSpec.y
  }

  /**
   * Hashes the same two fields that equals compares, so equal specs hash alike.
   */
  override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()
}
