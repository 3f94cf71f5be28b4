/*
 * Holds keyframe data for fourteen animation clips of a jointed model, each built once into a
 * static AnimationDefinition over named parts such as Head, Body, RightArm, RightLowerLeg and All.
 * Every clip follows the same chain: a builder started with the clip's length, one m_232279_ call
 * per part that pairs a part name with an AnimationChannel, and a closing m_232282_ whose result
 * is stored in the field. Each channel names a target and lists Keyframe values, each holding a
 * time, a three-component vector and an interpolation mode. Channels on target f_232251_ always
 * take their vectors from m_253186_, while the two channels on f_232250_ take them from m_253126_.
 * Only idle and walk add m_232274_ to the chain; every other clip leaves it out.
 */
package selnonor.omnimobs.entities.alarm;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class only groups constants: it has no instance state or methods. Every field is assigned in
 * a static initializer, so each definition is built once, when the class is first initialized.
 * Part names are plain strings that the compiler does not check, so a misspelled name still
 * compiles without error.
 */
public class AlarmAnimation {
    /**
     * The length is 3.0 and keys sit at 0, 1.5 and 3.0, so each motion takes 1.5 to go out and 1.5
     * to come back. Head's first component goes 0 to -2.5 to 0 while Body's goes 0 to 2.5 to 0,
     * the same timing with opposite sign. LeftArm is RightArm with the second and third components
     * negated, for example 2.5024 against -2.5024. The middle key roughly doubles the third
     * component, from 2.5024 to 5.0047. Each first and last key is equal, so the clip ends on the
     * values it starts with. Each leg has one key at 0, using f_232229_ and the arm's starting
     * vector, so it holds that single value.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
        .m_232279_("Head", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("Body", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.1091F, 2.4976F, 2.5024F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.218F, 2.4905F, 5.0047F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.1091F, 2.4976F, 2.5024F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.1091F, -2.4976F, -2.5024F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.218F, -2.4905F, -5.0047F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.1091F, -2.4976F, -2.5024F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.1091F, 2.4976F, 2.5024F), AnimationChannel.Interpolations.f_232229_)))
        .m_232279_("LeftLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.1091F, -2.4976F, -2.5024F), AnimationChannel.Interpolations.f_232229_)))
        .m_232282_();

    /**
     * The length is 1.0. All, on f_232250_, has its second component at -2 at times 0, 0.5 and 1.0
     * and at 0 at times 0.25 and 0.75, so that value swings twice per cycle. At 0.5 each right
     * upper limb reaches one extreme while the matching left limb reaches the other. RightArm goes
     * from -25 to 65 while LeftArm goes from 62.5 to -25. RightLeg goes from -52.5 to 32.5 while
     * LeftLeg goes from 27.5 to -50. The lower limbs move less: RightLowerArm spans 12.5, from -55
     * to -42.5, against 90 for RightArm. Every key at 1.0 repeats the key at 0, so one pass ends
     * on the pose it began with.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232250_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(65.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLowerArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-42.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-55.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftLowerArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLowerLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftLowerLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();

    /**
     * The length is 0.5, and every channel uses the same four times: 0, 0.125, 0.25 and 0.375.
     * Each part reaches its pose by 0.125 and holds it, because the same vector is repeated at
     * 0.25. It then returns to zero by 0.375, which leaves the last 0.125 of the clip with no
     * keys. For example, Body's second component goes 0, -22.5, -22.5, 0. If one channel's hold
     * key is moved alone, that part leaves the pose while the others still hold it.
     */
    public static final AnimationDefinition swordAttack1 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("Body", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-37.3829F, 19.2126F, 12.1104F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-37.3829F, 19.2126F, 12.1104F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftLowerArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("Head", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-15.1235F, 7.2430F, -1.9516F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-15.1235F, 7.2430F, -1.9516F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-40.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-40.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLowerLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
        
    /**
     * Only RightArm and RightLowerArm get channels, so this definition moves no other part.
     * RightArm's first component goes from -152.5972 at 0.2083 to 71.2973 at 0.3333. That is a
     * change of 223.8945 within 0.125. It then spends the remaining 0.1667 returning to zero. The
     * final key sits exactly at the 0.5 length.
     */
    public static final AnimationDefinition swordAttack2 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-152.5972F, -2.5475F, -4.7143F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3333F, KeyframeAnimations.m_253186_(71.2973F, -10.2667F, 3.6421F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLowerArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-62.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
        
    /**
     * RightArm first reaches 67.5 in its third component by 0.125. By 0.25 it is at 89.4668, while
     * its first component jumps from 7.5 to -97.6253. The return, from 0.25 to 0.5, takes 0.25,
     * twice as long as either earlier step. RightLowerArm bends to -22.5 and then to -52.5 on the
     * same times.
     */
    public static final AnimationDefinition swordAttack3 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 67.5F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-97.6253F, -13.4461F, 89.4668F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLowerArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-22.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
        
    /**
     * This clip has a single channel with three keys and no hold. RightArm peaks at 0.125 and
     * eases back to zero by 0.375. No key falls in the final 0.125 of the 0.5 length.
     */
    public static final AnimationDefinition swordAttack4 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-117.4315F, -15.0070F, 50.9184F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                
    /**
     * All, Body and RightLeg reach their poses by 0.125, hold them through 0.3333, and return at
     * 0.4583. RightArm has two zero keys, at 0 and 0.0417, which keep it still at the start. It
     * then peaks at 0.25 and returns exactly at 0.5. LeftLeg has no hold key: it reaches 2.5 at
     * 0.125 and then heads straight toward 0 at 0.4583, so it is already easing back while the
     * other parts hold.
     */
    public static final AnimationDefinition swordAttack5 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3333F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("Body", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-92.5290F, -11.2531F, 25.2577F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_))) 
        .m_232279_("LeftLeg", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                        
    /**
     * The length is 1.1667, and all three channels end at that same time. Each part reaches a
     * first pose by 0.25 and drifts to a second pose by 1.0. Body's first component goes from -2.5
     * to -10, and LeftArm's second component goes from 19.8217 to 59.1616. Every part then returns
     * to zero in the final 0.1667, much faster than the 0.75 spent moving between the two poses.
     */
    public static final AnimationDefinition bow = AnimationDefinition.Builder.m_232275_(1.1667F)
        .m_232279_("Body", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-66.0432F, -32.6146F, -13.4678F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-69.5542F, -11.7351F, -4.3361F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("LeftArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-82.0247F, 19.8217F, 2.7199F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-75.2486F, 59.1616F, 12.7392F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                                
    /**
     * The length is 1.0, but the last key is at 0.5. All's third component rises to 8.75 at 0.25
     * and is back at 0 by 0.5, and the second half has no keys. dodgeRight uses the same timing
     * with -8.75, so the two must be edited together to stay symmetric.
     */
    public static final AnimationDefinition dodgeLeft = AnimationDefinition.Builder.m_232275_(1.0F)
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 8.75F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                            
    /**
     * The timing matches dodgeLeft, with the third component negated to -8.75. Changing only one
     * of the pair breaks their left/right symmetry.
     */
    public static final AnimationDefinition dodgeRight = AnimationDefinition.Builder.m_232275_(1.0F)
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -8.75F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                        
    /**
     * RightArm reaches its pose in 0.0417, which moves the first component by 79.6208 over that
     * short span. It holds the pose until 0.25 because the vector is repeated there, then returns
     * to zero by 0.375.
     */
    public static final AnimationDefinition swordParry1 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0417F, KeyframeAnimations.m_253186_(-79.6208F, -19.6338F, 20.3591F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-79.6208F, -19.6338F, 20.3591F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                        
    /**
     * This clip has the same keys and timing as swordParry1. Only the held vector differs: its
     * third component is larger, at 50.1899 against 20.3591.
     */
    public static final AnimationDefinition swordParry2 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0417F, KeyframeAnimations.m_253186_(-58.5380F, -19.3652F, 50.1899F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-58.5380F, -19.3652F, 50.1899F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                        
    /**
     * The held vector is (-90, 0, 32.5). The return ends at 0.4583 instead of 0.375, so it takes
     * 0.2083 rather than the 0.125 used by the other two parries.
     */
    public static final AnimationDefinition swordParry3 = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("RightArm", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0417F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 32.5F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 32.5F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
                    
    /**
     * m_232279_ is called twice with "All", once for each target, and both channels run on the
     * same 0.5 timeline. The first channel moves its first component from 0 to -360 over the whole
     * clip. The second moves its second component through 0, 12, 32, 11.25 and 0, peaking at 0.25,
     * exactly halfway. Its third component goes -13, 0 and 14.81 at 0.125, 0.25 and 0.375. It
     * therefore crosses zero at that peak and changes sign. Both channels end at zero at 0.5, the
     * clip's length.
     */
    public static final AnimationDefinition backFlip = AnimationDefinition.Builder.m_232275_(0.5F)
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232279_("All", new AnimationChannel(
            AnimationChannel.Targets.f_232250_, 
            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 12.0F, -13.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 32.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 11.25F, 14.81F), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
        .m_232282_();
}
