// Stand-in for NeoForge's FMLClientSetupEvent: posted on the mod bus by the host after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
