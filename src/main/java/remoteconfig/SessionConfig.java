/*
 * Holds the latest update data and file for the session. It also remembers the first lang value in
 * preferences, so getDeviceId has a value before any config is set.
 */
package remoteconfig;

import app.catalog.UpdateResponse;

import app.util.AppUtils;

import codec.StringDecoder;

import android.text.TextUtils;

import com.appsflyer.x_2;

public class SessionConfig {
    private UpdateResponse.UpdateData config;
    private UpdateResponse.UpdateFile file = null;
    private static SessionConfig INSTANCE = new SessionConfig();

    public static SessionConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Returns an empty string until setConfig runs; afterwards it returns the config's
     * targetVersion, which may itself be null.
     */
    public String getToken() {
        return config != null ? getConfig().targetVersion : "";
    }

    public UpdateResponse.UpdateData getConfig() {
        return config;
    }

    public UpdateResponse.UpdateFile getFile() {
        return file;
    }

    /**
     * Prefers the live config's lang; with no config, falls back to the stored string, or empty.
     */
    public String getDeviceId() {
        return config != null
                ? config.lang
                : AppUtils.getString(
                        x_2.getContext(),
                        StringDecoder.decode(new byte[]{}, ""),
                        "");
    }

    public void setConfig(UpdateResponse.UpdateData data) {
        // The field is replaced on every call, even when the persisted value below is left alone.
        config = data;
        // only persist the first value seen
        if (!TextUtils.isEmpty(
                AppUtils.getString(
                        x_2.getContext(),
                        StringDecoder.decode(new byte[]{}, ""),
                        ""))) {
            return;
        }
        // Written only while the stored string is empty, so later configs don't overwrite it; an
        // empty lang leaves it empty and lets the next call try again.
        AppUtils.setString(
                x_2.getContext(),
                StringDecoder.decode(new byte[]{}, ""),
                data.lang);
    }

    public void setFile(UpdateResponse.UpdateFile file) {
        this.file = file;
    }
}
