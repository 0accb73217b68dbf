// Stand-in for Expo modules core's expo.modules.kotlin.records.Field: marks a record's property.
package expo.modules.kotlin.records;

public @interface Field {
}
