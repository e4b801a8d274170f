package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's IEventBus: posts events to the listeners registered on it.
 */
public interface IEventBus {
	void register(Object target);

	void post(Event event);
}
