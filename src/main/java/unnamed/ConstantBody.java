/*
 * One class serves three module functions, chosen by kind at construction; each reads or writes
 * GarsonServisi's static state, so no service instance is needed.
 */
package unnamed;

import android.os.Build;

import expo.modules.garsonservis.GarsonServisi;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Bodies of GarsonServis' functions that need no module: 2 onde, 3 durum, otherwise marka.
 */
public final class ConstantBody implements Function1 {
    public final int kind;

    public ConstantBody(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                // While the app is in front, new orders and calls are shown by the app itself.
                GarsonServisi.inFront = (Boolean) ((Object[]) obj)[0];
                return Unit.INSTANCE;
            case 3:
                // Both values are read at call time, so once the service has stopped, calisiyor
                // reports false.
                return MapsKt.mapOf(new Pair("calisiyor", GarsonServisi.isRunning), new Pair("durum", GarsonServisi.connectionStatus));
            default:
                return Build.MANUFACTURER;
        }
    }
}
