// Stand-in for Minecraft 1.21.1's LookControl: head turning (unread).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl { public void setLookAt(Entity e, float yMax, float xMax) {} }
