// Stand-in for GeckoLib 4's PlayState: keep playing?.
package software.bernie.geckolib.animation;

public enum PlayState { CONTINUE, STOP }
