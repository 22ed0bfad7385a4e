/*
 * Owns the single Client that EventSender sends through and that protobuf messages and text are
 * handed to. restart must run before any sending, because getClient returns null until then. The
 * log, sendProto and sendText methods do nothing while no client exists. Each restart recycles the
 * old client, attaches StartListener and StringListener to a new one, sends the init requests and
 * logs the start event before starting it.
 */
package app.analytics2;

import dialog.SdkFacade;

import proto.ProtoMessage;

import socket.Client;

import app.util.LogUtil;

import strings.StringDecoder;

import java.nio.ByteBuffer;

public class TransportManager {
    private static TransportManager instance = null;
    private Client client;
    private long baseTime = 0;

    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    public static TransportManager getInstance() {
        if (instance == null) {
            instance = new TransportManager();
        }
        return instance;
    }

    public Client getClient() {
        return this.client;
    }

    public void restart() {
        // Reads the field into a local so the null check and the recycle act on the same client.
        Client client = this.client;
        if (client != null) {
            client.recycle();
            this.client = null;
        }
        this.client = new Client();
        this.client.setVerboseLogging(LogUtil.isVerbose());
        this.client.addListener(new StartListener(this));
        this.client.addListener(new StringListener(this));
        // Runs after this.client is replaced, so EventSender's availability check sees the new
        // client. It also runs before client.restart is called.
        EventSender.getInstance().sendInitRequests();
        SdkFacade.getInstance().logStartEvent();
        this.client.restart();
    }

    public void log(int i, String str) {
        Client client = this.client;
        if (client != null) {
            client.log(i, str);
        }
    }

    public void init() {
        EventSender.getInstance().init();
    }

    /**
     * Serializes the message to a byte array and hands it, wrapped in a ByteBuffer, to the
     * client's receive.
     */
    public void sendProto(ProtoMessage protoMessage) {
        Client client = this.client;
        if (client != null) {
            client.receive(ByteBuffer.wrap(protoMessage.toByteArray()));
        }
    }

    // Uses the base time when one is set, otherwise the system clock.
    public long currentTime() {
        if (this.baseTime > 0) {
            return this.baseTime;
        }
        return System.currentTimeMillis();
    }

    public void sendText(String str) {
        Client client = this.client;
        if (client != null) {
            client.receiveText(str);
        }
    }
}
