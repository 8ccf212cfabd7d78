// Stand-in for Minecraft 1.21.1's ExperienceOrb: experience a touching player collects.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> t, Level l) { super(t, l); }
    public int getValue() { return value; }
    public void playerTouch(Player p) { p.giveExperiencePoints(value); discard(); }

    public static void award(ServerLevel l, Vec3 p, int n) {
        ExperienceOrb o = new ExperienceOrb(EntityType.EXPERIENCE_ORB, l);
        o.setPos(p.x, p.y, p.z);
        o.value = n;
        l.addFreshEntity(o);
    }
}
