/*
 * A mutable record of one queued upload: identity, tag, name, JSON payload, URI and headers, plus
 * status and retry bookkeeping. A new instance starts as PENDING with updatedAt set to now, zero
 * attempts, no retry time, and not cancelled.
 */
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
            UUID requestId,
            Date creationDate,
            String tag,
            String name,
            JSONObject payload,
            Uri uri,
            Map headers) {
        // tag and name are required; a null value for either throws NullPointerException here.
        tag.getClass();
        name.getClass();
        this.requestId = requestId;
        this.creationDate = creationDate;
        this.tag = tag;
        this.name = name;
        this.payload = payload;
        this.uri = uri;
        this.headers = headers;
        this.status = UploadStatus.PENDING;
        this.updatedAt = new Date();
    }

    public final String toJson() {
        // Only the request id and the status name are serialized; the payload, headers and retry
        // fields are left out.
        return new JSONObject(MapsKt.mapOf(new Pair("", this.requestId.toString()), new Pair("status", this.status.name()))).toString();
    }
}
