// Stand-in for GeckoLib 4's AnimationController: picks the clip through its handler or a trigger and plays it against the animatable's tick, clip lengths read from assets/*/animations.
package software.bernie.geckolib.animation;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private static Map<String, Double> lengths;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected double tickOffset;
    protected AnimationProcessor.QueuedAnimation currentAnimation;
    protected RawAnimation currentRawAnimation, triggeredAnimation;
    protected State animationState = State.STOPPED;
    protected boolean shouldResetTick;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.stateHandler = handler;
    }

    public String getName() { return name; }

    public AnimationController<T> transitionLength(int ticks) { return this; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = triggerableAnimations.get(animName);
        if (anim == null) return false;
        triggeredAnimation = anim;
        currentRawAnimation = null;
        return true;
    }

    public AnimationProcessor.QueuedAnimation getCurrentAnimation() { return currentAnimation; }

    public State getAnimationState() { return animationState; }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
        } else if (!animation.equals(currentRawAnimation)) {
            RawAnimation.Stage first = animation.getAnimationStages().get(0);
            currentAnimation = new AnimationProcessor.QueuedAnimation(new Animation(first.animationName(), lengthOf(first.animationName()), first.loopType()), first.loopType());
            currentRawAnimation = animation;
            animationState = State.RUNNING;
            shouldResetTick = true;
        }
    }

    public void stop() {
        currentAnimation = null;
        currentRawAnimation = null;
        animationState = State.STOPPED;
    }

    protected PlayState handleAnimationState(AnimationState<T> state) {
        if (triggeredAnimation == null) return stateHandler.handle(state);
        setAnimation(triggeredAnimation);
        return PlayState.CONTINUE;
    }

    public void process(AnimationState<T> state, double seekTime) {
        state.withController(this);
        if (handleAnimationState(state) == PlayState.STOP) stop();
        if (currentAnimation == null || animationState == State.STOPPED) return;
        double length = currentAnimation.animation().length();
        if (adjustTick(seekTime) < length) {
            animationState = State.RUNNING;
        } else if (currentAnimation.loopType() == Animation.LoopType.LOOP) {
            tickOffset += length * Math.floor((seekTime - tickOffset) / length);
        } else if (currentAnimation.loopType() == Animation.LoopType.HOLD_ON_LAST_FRAME) {
            animationState = State.PAUSED;
        } else {
            animationState = State.STOPPED;
            triggeredAnimation = null;
        }
    }

    protected double adjustTick(double tick) {
        if (shouldResetTick) {
            tickOffset = tick;
            shouldResetTick = false;
        }
        return Math.max(tick - tickOffset, 0);
    }

    private static synchronized double lengthOf(String clip) {
        if (lengths == null) {
            lengths = new HashMap<>();
            Minecraft.getInstance().getResourceManager().listResources("animations", id -> id.getPath().endsWith(".json")).values().forEach(r -> {
                try (Reader in = new InputStreamReader(r.open())) {
                    JsonObject clips = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("animations");
                    for (String k : clips.keySet())
                        if (clips.getAsJsonObject(k).has("animation_length") && clips.getAsJsonObject(k).get("animation_length").getAsDouble() > 0) lengths.put(k, clips.getAsJsonObject(k).get("animation_length").getAsDouble() * 20);
                } catch (Exception e) {
                    throw new IllegalStateException("Unreadable animation file", e);
                }
            });
        }
        return lengths.getOrDefault(clip, Double.MAX_VALUE);
    }

    public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
