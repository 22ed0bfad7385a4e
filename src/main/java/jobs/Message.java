package jobs;

/**
 * A message from the game server: its route and its JSON body.
 */
public class Message {
    public String type;
    public String body;

    /**
     * Both fields are stored unchecked, null included, and stay public and mutable.
     */
    public Message(String type, String body) {
        this.type = type;
        this.body = body;
    }
}
