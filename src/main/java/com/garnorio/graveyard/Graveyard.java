/*
 * Holds the mod id, the shared logger and the loaded configuration, and provides the two start-up
 * entry points. Loading the class runs the static block, so the config is read from disk before
 * any caller can reach getConfig. init runs each registry group's init in turn, and postInit then
 * finishes blocks and entities and fills the item groups. postInit depends on init having run
 * first.
 */
package com.garnorio.graveyard;

import com.garnorio.graveyard.config.ConfigFiles;
import com.garnorio.graveyard.config.GraveyardConfig;
import com.garnorio.graveyard.config.Slf4jConfigLog;
import com.garnorio.graveyard.init.TGAdvancements;
import com.garnorio.graveyard.init.TGBlockEntities;
import com.garnorio.graveyard.init.TGBlocks;
import com.garnorio.graveyard.init.TGEntities;
import com.garnorio.graveyard.init.TGItemGroups;
import com.garnorio.graveyard.init.TGItems;
import com.garnorio.graveyard.init.TGLootConditions;
import com.garnorio.graveyard.init.TGOverrunVillage;
import com.garnorio.graveyard.init.TGParticles;
import com.garnorio.graveyard.init.TGProcessors;
import com.garnorio.graveyard.init.TGRecipeTypes;
import com.garnorio.graveyard.init.TGScreens;
import com.garnorio.graveyard.init.TGSounds;
import com.garnorio.graveyard.init.TGStructures;
import com.garnorio.graveyard.platform.ConfigDirectory;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Graveyard {
    public static final String MOD_ID = "graveyard";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final GraveyardConfig CONFIG;
    static {
        // LOGGER is declared above this block, so it is already set when it is handed to the
        // config log here. The config files are loaded from a "graveyard" subfolder of the
        // platform config directory.
        CONFIG = new GraveyardConfig(ConfigFiles.load(
                ConfigDirectory.getConfigDirectory().resolve(MOD_ID),
                new Slf4jConfigLog(LOGGER)
        ));
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static GraveyardConfig getConfig() {
        return CONFIG;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static void init() {
        TGAdvancements.init();
        TGItems.init();
        TGBlocks.init();
        TGEntities.init();
        TGItemGroups.init();
        TGBlockEntities.init();
        TGParticles.init();
        TGProcessors.init();
        TGScreens.init();
        TGSounds.init();
        TGStructures.init();

        TGRecipeTypes.init();
        TGLootConditions.init();
        TGOverrunVillage.init();
    }

    /**
     * Items and overrun-village entries can only be added to their groups here because
     * TGItemGroups.init has already created those groups during init.
     */
    public static void postInit() {
        TGBlocks.postInit();
        TGEntities.postInit();

        TGItems.addItemsToGroup();
        TGOverrunVillage.addItemsToGroup();
    }

    /**
     * Builds the same namespaced form as id, but as a plain string. For example, "ash" gives
     * "graveyard:ash".
     */
    public static String createStringID(String name){
        return MOD_ID + ":" + name;
    }
}
