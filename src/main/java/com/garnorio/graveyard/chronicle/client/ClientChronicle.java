package com.garnorio.graveyard.chronicle.client;

import com.garnorio.graveyard.Graveyard;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

/** The pages this client has found, as last received. */
@OnlyIn(Dist.CLIENT)
public final class ClientChronicle {
    private static Set<String> found = new LinkedHashSet<>();

    private ClientChronicle() {
    }

    /** Replaces the found pages and shows a toast for a newly found one when enabled. */
    public static void receive(Set<String> pages, @Nullable String newlyFound) {
        found = new LinkedHashSet<>(pages);
        if (newlyFound != null && Graveyard.getConfig().flag("chronicleToasts", true)) {
            Minecraft client = Minecraft.getInstance();
            client.getToasts().addToast(new ChronicleToast(newlyFound));
        }
    }

    public static Set<String> found() {
        return Collections.unmodifiableSet(found);
    }

    public static boolean isFound(String page) {
        return found.contains(page);
    }
}
