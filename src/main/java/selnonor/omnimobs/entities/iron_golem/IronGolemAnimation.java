/*
 * Builds a fixed set of keyframed AnimationDefinition constants for a model whose parts are named
 * by the strings given to each m_232279_ call: "main", "body", "head", "nose", arm0 to arm3 and
 * leg0 to leg3. Each constant is one builder chain that starts with
 * AnimationDefinition.Builder.m_232275_ and a float, sometimes calls m_232274_, adds one
 * AnimationChannel per m_232279_ call and ends with m_232282_. A channel takes a target from
 * AnimationChannel.Targets and a list of Keyframe objects, each pairing a time with a
 * three-component vector and an interpolation. Times ascend within every channel. All state is
 * static and final, set once when the class is initialized.
 */
package selnonor.omnimobs.entities.iron_golem;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only public static final fields and no methods, so each definition is built once during
 * class initialization and every reader gets that same object. The first Keyframe argument is its
 * time. In six of the ten chains the last key time is below the float given to m_232275_: for
 * example, punch ends at 2.5 against 4.25 and slam ends at 4 against 5. In idle, walk, stomp and
 * armWave2 the last key time equals that float.
 */
public class IronGolemAnimation {
    /**
     * A two-unit cycle. Only this chain and walk call m_232274_ after m_232275_. Every channel has
     * the same value at time 2 as at time 0, so replaying it from the start gives no jump. head
     * and body move by the same amount in opposite directions on the first component: -45 and +45
     * at time 1. arm0 and arm1 each have two equal keys, which hold z at 10 and -10 for the whole
     * cycle. arm2 and arm3 swing to -115 and -117.5 at time 1, so at the peak they differ by 2.5.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253186_(-115f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253186_(-117.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

/**
 * A one-unit cycle whose last keys match its first. arm0 and arm1 use the same two values swapped
 * (-15 and 20), and so do leg0 and leg1 (-35 and 20), so by 0.5 each pair has traded poses. arm2
 * and arm3 trade -15 and 0 in the same way. leg2 and leg3 have one key each at 30, so they do not
 * change. "main" gets an f_232250_ channel with m_253126_ vectors whose y runs -1, 0, -1, 0, -1 at
 * times 0, 0.25, 0.5, 0.7917 and 1. That gives two dips per cycle, one for each leg swap. "nose"
 * follows the same pattern on x, but its second zero falls at 0.75.
 */
public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("nose", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232282_();



/**
 * Only body, arm0 and arm2 are animated, and m_232274_ is not called. arm0 and arm2 wind up by
 * 0.7083 (to 55 and -112.5) and hold that pose until 1.0833. They then strike within 0.125: arm0
 * moves from 55 to -67.5, a swing of 122.5, and arm2 from -112.5 to -20, a swing of 92.5. body
 * leans to -10 at 1.125 and to 17.5 at 1.25, just after the arms' strike key at 1.2083. Strike
 * poses hold until 2 and return to zero at 2.5.
 */
public static final AnimationDefinition punch = AnimationDefinition.Builder.m_232275_(4.2500f)
    .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1250f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.2500f, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7083f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0833f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))

    .m_232282_();


    /**
     * body, arm0 and arm2 start as in punch. arm1 and arm3 repeat the values of arm0 and arm2
     * shifted 0.6667 later: 0.7083 + 0.6667 = 1.375, 1.0833 + 0.6667 = 1.75, 1.2083 + 0.6667 =
     * 1.875, 2 + 0.6667 = 2.6667 and 2.5 + 0.6667 = 3.1667. Their first key is at 0.6667 rather
     * than 0. body gains keys at 1.7917 (12.12) and 1.9583 (-10.52), which bracket the second
     * strike key at 1.875, and then eases to zero at 2.5. arm1 and arm3 finish later, at 3.1667.
     */
    public static final AnimationDefinition punch2 = AnimationDefinition.Builder.m_232275_(4.25f)
        .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.125f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.25f, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.7917f, KeyframeAnimations.m_253186_(12.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.9583f, KeyframeAnimations.m_253186_(-10.52f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.7083f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0833f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))


        .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.375f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.875f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.6667f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(3.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.375f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75f, KeyframeAnimations.m_253186_(-112.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.875f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.6667f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(3.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))

        .m_232282_();



/**
 * arm0 and arm1 rise to a pose at 0.75, hold it until 1, and move further by 1.0833. Their second
 * and third components have opposite signs (-22.4097 and 84.5904 against 22.4774 and -87.2943 at
 * 0.75), so the two arms move as near mirror images. arm2 and arm3 are the only channels in this
 * chain that use f_232229_, on their keys from 1.0833 through 1.75. Those three keys share one
 * value per channel, -110 for arm2 and -105 for arm3. All four channels reach zero at 2.5, inside
 * the 2.75 given to the builder.
 */
public static final AnimationDefinition bang = AnimationDefinition.Builder.m_232275_(2.75f)
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.75f, KeyframeAnimations.m_253186_(-42.9325f, -22.4097f, 84.5904f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(-42.9325f, -22.4097f, 84.5904f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-67.4179f, -24.4108f, 89.5841f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.75f, KeyframeAnimations.m_253186_(-66.9542f, -26.7153f, 88.5097f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.75f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-110f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
        new Keyframe(1.2917f, KeyframeAnimations.m_253186_(-110f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
        new Keyframe(1.75f, KeyframeAnimations.m_253186_(-110f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))

    .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75f, KeyframeAnimations.m_253186_(-43.9649f, 22.4774f, -87.2943f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1f, KeyframeAnimations.m_253186_(-43.9649f, 22.4774f, -87.2943f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-74.9782f, 23.1468f, -89.9075f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75f, KeyframeAnimations.m_253186_(-74.6821f, 25.5597f, -89.1894f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))

        .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-105f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.2917f, KeyframeAnimations.m_253186_(-105f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75f, KeyframeAnimations.m_253186_(-105f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232282_();

/**
 * Every channel uses the times 0, 1, 1.1667, 2.2917 and 4. So all parts wind up by 1, strike
 * within the next 0.1667, hold until 2.2917 and return to zero by 4. "main" gets two channels, one
 * with f_232251_ and one with f_232250_. On the second, y climbs from 0 to 0.44 at 0.6667 and to 3
 * at 1, then drops to -6, a change of 9 inside the strike window, and stays at -6 through the
 * hold. body swings from -25 to 65, a change of 90. arm0 and arm1 share their keys, and so do arm2
 * and arm3. The leg pairs differ slightly: -52.5 against -50, and 97.5 against 100.
 */
public static final AnimationDefinition slam = AnimationDefinition.Builder.m_232275_(5f)
    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6667f, KeyframeAnimations.m_253126_(0f, 0.44f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 3f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253126_(0f, -6f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253126_(0f, -6f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(65f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(65f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-175f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-72.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-175f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-72.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(97.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.2917f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232282_();


/**
 * Four arm channels, each with keys every 0.5 from 0 to 8.5, and only the last component changes.
 * arm0 reaches 85 at 0.5. It then takes 62.5 at each whole time from 1 to 8 and 85 at each half
 * time up to 7.5, eight of each, and returns to 0 at 8.5. arm2 alternates 85 and 112.5 instead, so
 * whenever arm0 drops by 22.5, arm2 rises by 27.5. arm1 and arm3 are sign-flipped copies of arm0
 * and arm2. Changing the number of flexes means editing all four channels in step.
 */
public static final AnimationDefinition muscles = AnimationDefinition.Builder.m_232275_(9f)
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7.5f, KeyframeAnimations.m_253186_(0f, 0f, 85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8f, KeyframeAnimations.m_253186_(0f, 0f, 112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(4.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(5.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(6.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(7.5f, KeyframeAnimations.m_253186_(0f, 0f, -85f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8f, KeyframeAnimations.m_253186_(0f, 0f, -112.5f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(8.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232282_();

/**
 * All channels share the times 0, 1, 1.125, 1.875 and 2.5: wind up by 1, strike by 1.125, hold
 * until 1.875 and release at 2.5, which equals the builder's float. The f_232250_ channel of
 * "main" has only three keys, with y rising to 0.3 at 1 and back to 0 at 2.5, and no strike key.
 * At the strike, head changes only its first component, from 26.8846 to 54.3846 (+27.5), while its
 * other two stay at 5.2737 and -1.5460. arm0 returns to 0 at 1.125, and its later keys repeat 0.
 * leg0 lifts to -62.5 while leg1, leg2 and leg3 take small positive values.
 */
public static final AnimationDefinition stomp = AnimationDefinition.Builder.m_232275_(2.5f)
    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0.3f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
        new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1f, KeyframeAnimations.m_253186_(26.8846f, 5.2737f, -1.5460f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.1250f, KeyframeAnimations.m_253186_(54.3846f, 5.2737f, -1.5460f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(1.8750f , KeyframeAnimations.m_253186_(54.3846f, 5.2737f, -1.5460f), AnimationChannel.Interpolations.f_232230_),
        new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(-55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(-55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))

    .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-57.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(-42.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232279_("leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(37.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.125f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.875f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))


    .m_232282_();

/**
 * Only main, body, arm0, arm2, leg0 and leg1 are animated, and all keys end at 1.5, one unit
 * before the builder's 2.5. arm0 raises to (-75.3393, -0.5400, 10.1822) at 0.5 and sweeps to
 * (23.8603, -9.2319, 67.1882) within 0.1667. body has the same value at 0 and 0.5, so its 45 turn
 * on the second component is keyed only between 0.5 and 0.6667, alongside that sweep. Both return
 * to zero at 1.5. The int literal 0 in arm2's 0.5 key is widened to float. leg0 and leg1 move in
 * opposite directions, to -12.5 and 7.5 at 0.5.
 */
public static final AnimationDefinition armWave = AnimationDefinition.Builder.m_232275_(2.5f)
    .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 45f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-75.3393f, -0.5400f, 10.1822f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6667f, KeyframeAnimations.m_253186_(23.8603f, -9.2319f, 67.1882f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))

    .m_232282_();

    /**
     * Keeps armWave's first half unchanged for main, arm0 and arm2, then repeats the wave on arm1
     * and arm3 one unit later. For example, arm3's -22.5 and -7.5 sit at 1.5 and 1.6667, which are
     * arm2's times 0.5 and 0.6667 plus 1. arm1's key at 1.6667, (-23.8603, -9.2319, -67.1882),
     * negates arm0's first and third components and keeps the second. Its key at 1.5 is not an
     * exact mirror of arm0's. body adds a -45 turn at 1.6667. leg0 and leg1 go to zero at 1.0833
     * and repeat their offsets at 1.5833. arm1 and arm3 have no keys before 1, and every channel
     * ends at 2.5.
     */
    public static final AnimationDefinition armWave2 = AnimationDefinition.Builder.m_232275_(2.5f)
        .m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 45f, 0f), AnimationChannel.Interpolations.f_232230_),


                new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, -45f, 0f), AnimationChannel.Interpolations.f_232230_),

                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))

        .m_232279_("arm0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(-75.3393f, -0.5400f, 10.1822f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.6667f, KeyframeAnimations.m_253186_(23.8603f, -9.2319f, 67.1882f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))

        .m_232279_("leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.08330f, KeyframeAnimations.m_253186_(0, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.58330f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.08330f, KeyframeAnimations.m_253186_(0, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.58330f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))


        .m_232279_("arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5f, KeyframeAnimations.m_253186_(-75.5743f, 0.1911f, -2.5406f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.6667f, KeyframeAnimations.m_253186_(-23.8603f, -9.2319f, -67.1882f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.6667f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))


    .m_232282_();

}
