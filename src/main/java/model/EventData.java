package model;

/**
 * A message from the server: its JSON and the route it answers.
 */
public class EventData {
    /**
     * payload is the JSON text that handlers parse; tag names the route it answers.
     */
    public String payload;
    public String tag;
}
