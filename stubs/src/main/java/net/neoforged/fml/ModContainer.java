// Stand-in for NeoForge's ModContainer: the loaded mod's id.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
    }

    public String getModId() { return modId; }
}
