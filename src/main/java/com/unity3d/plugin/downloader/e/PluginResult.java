package com.unity3d.plugin.downloader.e;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result of a plugin action, made of a status, a payload type and an
 * optional payload.
 */
public class PluginResult {
    private ResultStatus status;
    private ResultType type;
    private Object payload;

    public PluginResult(ResultStatus status) {
        // Set none as the return value
        this(status, ResultType.NONE, null);
    }

    /**
     * Private, so only the public constructors pair a type with its payload.
     */
    private PluginResult(ResultStatus status, ResultType type, Object payload) {
        this.status = status;
        this.type = type;
        this.payload = payload;
    }

    public PluginResult(ResultStatus status, String payload) {
        this(status, ResultType.STRING, payload);
    }

    public PluginResult(ResultStatus status, JSONArray payload) {
        this(status, ResultType.JSONARRAY, payload);
    }

    public PluginResult(ResultStatus status, JSONObject payload) {
        this(status, ResultType.JSONOBJECT, payload);
    }

    public PluginResult(ResultStatus status, boolean payload) {
        // Object allowed due to implicit boxing of primitive datatypes.
        this(status, ResultType.BOOL, payload);
    }

    public boolean getBool() {
        // Throws ClassCastException unless the payload is a Boolean, which only the BOOL
        // constructor stores.
        return (Boolean) payload;
    }

    @Override
    public String toString() {
        // Format: <status>:<type> or <status>:<type>:<payload>
        StringBuilder builder = new StringBuilder();
        // Add a status code
        builder.append(status.toString());
        builder.append(':');
        builder.append(type.toString());

        // A NONE result carries no payload
        if (type != ResultType.NONE) {
            builder.append(':');
            switch (type) {
                case BOOL:
                    builder.append(getBool());
                    break;
                default:
                    // Collections and generic through toString
                    builder.append(payload.toString());
                    break;
            }
        }

        return builder.toString();
    }
}
