/*
 * Getters a message and its builder share: enabled flag, version, KeyParams.
 */
package messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends
        MessageLiteOrBuilder {
    boolean isEnabled();

    int getVersion();

    KeyParams getParams();
}
