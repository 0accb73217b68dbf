/*
 * Tests three consumers that each add one entry to Reflect.registered when their class is first
 * loaded and reject bad arguments, and resolveOrFalse's fallback to FALSE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import org.junit.Test;

public class RegistriesTest {
    @Test
    public void eachRegistersOnceWhenLoadedAndRefusesItsCalls() {
        // Taken before the INSTANCE fields are first read, since reading them initializes their
        // classes and is expected to add three entries; classes already initialized earlier in
        // this JVM would not add again.
        int before = Reflect.registered.size();
        PairConsumer[] consumers = {ProtoRegistry.INSTANCE, TypeRegistrar.INSTANCE, ValueConsumer.INSTANCE};
        assertEquals(before + 3, Reflect.registered.size());
        Class<?>[] outerTypes = {Marker.class, Marker.class, Payload.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(outerTypes[i], ((Map.Entry<?, ?>) Reflect.registered.get(before + i)).getKey());
            PairConsumer consumer = consumers[i];
            assertThrows(ClassCastException.class, () -> consumer.accept("pair", null));
            assertThrows(NullPointerException.class, () -> consumer.accept(null, null));
        }
        // Here it is the second argument that fails to cast.
        assertThrows(ClassCastException.class, () -> TypeRegistrar.INSTANCE.accept(null, "not a token"));
    }

    @Test
    public void resolveOrFalseFallsBackOnNullValueOrMiss() {
        ResolveKey key = new ResolveKey() {};
        Resolver resolver = (k, value) -> k == key && !"miss".equals(value) ? value + "!" : null;
        assertEquals("a!", FieldDescriptors.resolveOrFalse("a", resolver, key));
        assertEquals(Boolean.FALSE, FieldDescriptors.resolveOrFalse("miss", resolver, key));
        // A null value gives FALSE without calling the resolver, which would fail the test if
        // called.
        assertEquals(Boolean.FALSE, FieldDescriptors.resolveOrFalse(null, (k, value) -> { throw new AssertionError(); }, key));
    }
}
