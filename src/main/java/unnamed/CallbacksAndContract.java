/*
 * Immutable triple of a fallback callback, an optional main callback and a result contract. It has
 * value equality, a matching hash code and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbacksAndContract {
    public final FallbackCallback fallbackCallback;
    public final MainCallback mainCallback;
    /**
     * fallbackCallback and contract are dereferenced directly in equals and hashCode, so both must
     * be non-null. mainCallback is the only field allowed to be null.
     */
    public final ResultContract contract;

    public CallbacksAndContract(FallbackCallback fallbackCallback, MainCallback mainCallback, ResultContract contract) {
        this.fallbackCallback = fallbackCallback;
        this.mainCallback = mainCallback;
        this.contract = contract;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CallbacksAndContract) {
            CallbacksAndContract callbacksAndContract = (CallbacksAndContract) other;
            if (this.fallbackCallback.equals(callbacksAndContract.fallbackCallback)) {
                // Intrinsics.areEqual treats two null main callbacks as equal, where calling
                // equals on null would throw.
                return Intrinsics.areEqual(this.mainCallback, callbacksAndContract.mainCallback) && this.contract.equals(callbacksAndContract.contract);
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.fallbackCallback.hashCode() * 31;
        MainCallback main = this.mainCallback;
        // Uses the usual 31-multiplier chain ((fallback * 31 + main) * 31) + contract. A null main
        // callback counts as 0, so a null main still gives a stable hash.
        return this.contract.hashCode() + ((hashCode + (main == null ? 0 : main.hashCode())) * 31);
    }

    public final String toString() {
        return "CallbacksAndContract(fallbackCallback=" + this.fallbackCallback + ", mainCallback=" + this.mainCallback + ", contract=" + this.contract + ")";
    }
}
