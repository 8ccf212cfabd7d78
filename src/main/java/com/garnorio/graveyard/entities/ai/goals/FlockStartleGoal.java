package com.garnorio.graveyard.entities.ai.goals;

import com.garnorio.graveyard.entities.CrowEntity;

/**
 * A player near a crow raises its alarm, which spreads through its flock; an
 * alarmed crow flies off, away from the player or, alarmed by its flockmates,
 * whichever way it happens to scatter.
 */
public class FlockStartleGoal extends StartleGoal {
	private static final double THREAT_RANGE = 6.0;

	private final CrowEntity crow;

	public FlockStartleGoal(CrowEntity crow) {
		super(crow, THREAT_RANGE);
		this.crow = crow;
	}

	@Override
	public boolean canUse() {
		if (super.canUse()) {
			crow.raiseAlarm();
		}
		return crow.isAlarmed();
	}

	@Override
	public boolean canContinueToUse() {
		return crow.isAlarmed() && super.canContinueToUse();
	}
}
