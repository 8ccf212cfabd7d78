package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CrowEntity;

import net.minecraft.core.BlockPos;

/**
 * Settles on a block of the crow-settle tag near the flock's head, unless the
 * crow is alarmed or circling.
 */
public class SettleGoal extends FlyOntoPerchGoal {
	private final CrowEntity crow;

	public SettleGoal(CrowEntity crow, double speed) {
		super(crow, speed);
		this.crow = crow;
	}

	@Override
	public boolean canUse() {
		return !crow.isAlarmed() && !crow.isCircling() && super.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return !crow.isAlarmed() && !crow.isCircling() && super.canContinueToUse();
	}

	@Override
	protected BlockPos searchCenter() {
		return crow.getFlockHead().blockPosition();
	}
}
