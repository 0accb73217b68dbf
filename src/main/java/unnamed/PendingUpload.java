package unnamed;

import android.net.Uri;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class PendingUpload {
    public final UUID requestId;
    public Date creationDate;
    public final String tag;
    public String name;
    public final JSONObject payload;
    public final Uri uri;
    public final Map headers;
    public UploadStatus status;
    public Date updatedAt;
    public int attempts;
    public int maxAttempts;
    public Long nextRetryMillis;
    public boolean cancelled;


    public PendingUpload(
            UUID uuid,
            Date date,
            String str,
            String str2,
            JSONObject jSONObject,
            Uri uri,
            Map map) {
        str.getClass();
        str2.getClass();
        this.requestId = uuid;
        this.creationDate = date;
        this.tag = str;
        this.name = str2;
        this.payload = jSONObject;
        this.uri = uri;
        this.headers = map;
        this.status = UploadStatus.PENDING;
        this.updatedAt = new Date();
    }

    public final String toJson() {
        return new JSONObject(MapsKt.mapOf(new Pair("", this.requestId.toString()), new Pair("status", this.status.name()))).toString();
    }
}
