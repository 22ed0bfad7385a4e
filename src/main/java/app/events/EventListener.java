package app.events;

/** A handler of bus events, under the name its subscribers implement. */
public interface EventListener extends EventHandler
{
}
