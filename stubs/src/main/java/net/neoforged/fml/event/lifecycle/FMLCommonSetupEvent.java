// Stand-in for NeoForge's FMLCommonSetupEvent: common setup.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {}
