package model;

/**
 * Base of a request body sent over the transport as JSON.
 */
public class Event {
}
