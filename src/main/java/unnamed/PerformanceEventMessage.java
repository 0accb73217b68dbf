/*
 * A generated lite message class with one shared default instance, created and registered when the
 * class loads. invokeMethod answers requests by id, returning a constant byte, message info, a new
 * instance, a builder or the default instance.
 */
package unnamed;

public final class PerformanceEventMessage extends GeneratedMessageLite implements MessageLite {
    private static final PerformanceEventMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private DeviceInfo zzf;
    private AppInfo zzg;
    private SessionInfo zzh;
    private NetworkInfo zzi;
    private OsInfo zzj;
    private UserInfo zzk;
    private LocationInfo zzl;
    private StorageInfo zzm;
    private BatteryInfo zzn;
    private DurationInfo zzo;
    private DurationInfo zzp;
    private DurationInfo zzq;
    private boolean zzr;
    private EventInfo zzs;
    private boolean zzu;
    private ProcessInfo zzv;
    private SdkInfo zzw;
    private int zzt = -1;

    static {
        PerformanceEventMessage message = new PerformanceEventMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(PerformanceEventMessage.class, message);
    }

    @Override
    public final Object invokeMethod(int methodId, GeneratedMessageLite messageBase) {
        // Ids are shifted down by one, so ids 1 to 6 map to cases 0 to 5. Any other id returns
        // null.
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The object table passed along with the default instance has the enum verifier as
                // its third entry.
                Object[] arrayRef = new Object[]{"", "", EnumVerifiers.TYPE_VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                PerformanceEventMessage baseRef = DEFAULT_INSTANCE;
                return new RawMessageInfo(baseRef, "", arrayRef);
            }
            case 3: {
                return new PerformanceEventMessage();
            }
            case 4: {
                // Builders start from the shared default instance.
                return new PerformanceEventBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
