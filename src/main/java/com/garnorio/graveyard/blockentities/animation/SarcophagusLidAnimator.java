/*
 * Tracks a lid's open fraction from 0 to 1 and moves it 0.1 per step toward the open flag, so a
 * full swing takes ten steps. getProgress blends the last two steps for smooth rendering.
 */
package com.garnorio.graveyard.blockentities.animation;

import net.minecraft.util.Mth;

public class SarcophagusLidAnimator {
    private boolean open;
    private float progress;
    private float lastProgress;

    public void step() {
        lastProgress = progress;
        float speed = 0.1f;
        if (!open && progress > 0) {
            progress = Math.max(progress - speed, 0f);
        } else if (open && progress < 1) {
            progress = Math.min(progress + speed, 1f);
        }
    }

    public float getProgress(float delta) {
        return Mth.lerp(delta, lastProgress, progress);
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
