// Stand-in for NeoForge's FMLCommonSetupEvent: posted on the mod bus by the host after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
