// Stand-in for NeoForge's FMLClientSetupEvent: client setup.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends net.neoforged.bus.api.Event {}
