// Stand-in for Minecraft 1.21.1's ExperienceOrb: experience split into orbs that a touching player collects.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private static final int[] SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }

    public static void award(ServerLevel level, Vec3 pos, int amount) {
        for (int size : SIZES)
            for (; amount >= size; amount -= size) {
                ExperienceOrb orb = new ExperienceOrb(EntityType.EXPERIENCE_ORB, level);
                orb.setPos(pos.x, pos.y, pos.z);
                orb.value = size;
                level.addFreshEntity(orb);
            }
    }

    public int getValue() { return value; }

    @Override
    public void playerTouch(Player player) {
        if (level().isClientSide) return;
        player.giveExperiencePoints(value);
        discard();
    }
}
