/*
 * Carries revenue details and writes each one into a single JSONObject under keys from
 * StringDecoder.decode. The three constructors fill progressively more fields, and any field a
 * constructor does not set stays null. When Flags.enabled is set, the two longer constructors
 * store DeviceUtils.isVpnActive() in trackingEnabled, and toJson then appends that boolean as a
 * final field.
 */
package app.payload;

import analytics.DeviceUtils;
import analytics.Flags;
import strings.StringDecoder;

import org.json.JSONObject;

public class RevenueEvent extends AnalyticsEvent {
    String appId;
    String type;
    String id;
    String name;
    String currency;
    double amount;
    String content;
    String contentType;
    String network;
    String description;
    String extra1;
    String extra2;
    boolean trackingEnabled;

    /**
     * Short form: content, content type, network, description and both extras stay null, and
     * trackingEnabled stays false even when Flags.enabled is set.
     */
    public RevenueEvent(String appId, String type, String id, String name, String currency, double amount) {
        this.appId = appId;
        this.type = type;
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.appId);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.type);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.id);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.name);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.currency);
            // put throws on a NaN or infinite amount; the catch below then prints the error, and
            // every field after amount is left out.
            json.put(StringDecoder.decode(new byte[]{}, ""), this.amount);
            // JSONObject.put with a null value adds no key, so fields the chosen constructor left
            // null are absent from the output.
            json.put(StringDecoder.decode(new byte[]{}, ""), this.content);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.contentType);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.network);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.description);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.extra1);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.extra2);
            // Flags.enabled is read again here rather than captured at construction, so if the
            // flag changes in between, the stored value may be the default false.
            if (Flags.enabled)
                json.put(StringDecoder.decode(new byte[]{}, ""), this.trackingEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds content, content type, network and description to the short form, and reads the VPN
     * state once, at construction.
     */
    public RevenueEvent(String appId, String type, String id, String name, String currency, double amount, String content, String contentType, String network, String description) {
        this.appId = appId;
        this.type = type;
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.amount = amount;
        this.content = content;
        this.contentType = contentType;
        this.network = network;
        this.description = description;

        if (Flags.enabled)
            trackingEnabled = DeviceUtils.isVpnActive();
    }

    /**
     * The fullest form, which also sets both extra strings; the VPN state is likewise captured
     * only at construction.
     */
    public RevenueEvent(String appId, String type, String id, String name, String currency, double amount, String content, String contentType, String network, String description, String extra1, String extra2) {
        this.appId = appId;
        this.type = type;
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.amount = amount;
        this.content = content;
        this.contentType = contentType;
        this.network = network;
        this.description = description;
        this.extra1 = extra1;
        this.extra2 = extra2;

        if (Flags.enabled)
            trackingEnabled = DeviceUtils.isVpnActive();
    }
}
