/*
 * Holds a fixed set of keyframe animations as public static final AnimationDefinition fields, each
 * built once when the class is initialised. Every field is one chain on
 * AnimationDefinition.Builder. The chain starts with a float passed to m_232275_, may call
 * m_232274_, adds one m_232279_ per channel with a part-name string and an AnimationChannel, and
 * ends with m_232282_. The class has no methods and no fields other than these definitions.
 * Callers only read the fields; nothing here depends on call order.
 */
package selnonor.omnimobs.entities.silverlight;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Within each Keyframe array the time values rise, and they must stay in rising order when
 * keyframes are added. The times that are not round are steps of 1/24 rounded to four decimals:
 * 0.2083 ≈ 5/24, 0.1667 = 4/24, 14.7917 ≈ 355/24 and 4.0833 ≈ 98/24. Every channel whose target is
 * f_232251_ takes its vectors from m_253186_, and every channel whose target is f_232250_ takes
 * them from m_253126_. Part names such as "tail1", "main" or "cat" are plain strings, so the
 * compiler does not check them.
 */
public class SilverlightAnimation {
	/**
	 * idle and walk are the only definitions that also call m_232274_. Every idle channel ends on
	 * the vector it starts with, so the pose at the close of a pass equals the pose at its start.
	 * tail1 keeps -25 on the first component while its second component goes -5, 5, -5 at times 0,
	 * 2 and 4. tail2 to tail5 repeat that swing with 0 as the first component. head goes 1, -1, 1
	 * on the first component. The ear channels end at time 3 against the 4f given to m_232275_, so
	 * no ear keyframe lies between 3 and 4. ear uses -2.5 on the third component where ear2 uses
	 * +2.5.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(4f).m_232274_()
		.m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-25f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(-25f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(-25f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("ear", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("ear2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * walk passes 1f to m_232275_, and every channel closes at time 1 on its starting vector. main
	 * is the only f_232250_ channel here. Its second component alternates -1 and 1 at times 0,
	 * 0.2083, 0.5, 0.75 and 1, so it rises twice per cycle; the first rise lands at 0.2083, not
	 * 0.25. The legs form two groups half a cycle apart. rightleg and leftleg2 go -30, 27.5, -30,
	 * while leftleg and rightleg2 go 27.5, -30, 27.5, so at 0.5 each group holds the other's
	 * starting value. The lower legs split the same way: rightlowerleg with leftlowerleg2 (30, 40,
	 * 30), and leftlowerleg with rightlowerleg2 (40, 30, 40).
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
		.m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightlowerleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftlowerleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * sit receives 20f and has no m_232274_ call. Every channel shares the same four times: the
	 * zero vector at 0, one set vector at 0.25 and again at 14.7917, and zero again at 15. The two
	 * middle keyframes use f_232229_ and the outer two use f_232230_. No keyframe lies between 15
	 * and 20. main gets two channels, one per target, each added by its own m_232279_ call. For
	 * example, head goes 0, 20, 20, 0. leftleg2 is rightleg2 with its second and third components
	 * negated. leftleg, at (10.1971, -8.7831, -5.4105), is not such a mirror of rightleg. sit has
	 * no rightlowerleg2 or leftlowerleg2 channel.
	 */
	public static final AnimationDefinition sit = AnimationDefinition.Builder.m_232275_(20f)
		.m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(10.5778f, 14.2906f, 4.6066f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(10.5778f, 14.2906f, 4.6066f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(-43.6429f, 12.2766f, 12.5685f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(-43.6429f, 12.2766f, 12.5685f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(10.1971f, -8.7831f, -5.4105f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(10.1971f, -8.7831f, -5.4105f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(-43.6429f, -12.2766f, -12.5685f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(-43.6429f, -12.2766f, -12.5685f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(14.7917f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(15f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * Each channel starts at the vector that sit sets at 0.25 and 14.7917 and reaches zero at
	 * 0.2083, while 0.5f is given to m_232275_. It covers the same ten channels as sit with the
	 * same starting values. For example, main rotation starts at -17.5, main f_232250_ at -2,
	 * tail1 at 27.5, and head at 20. If a value in sit's middle keyframes changes, the first
	 * keyframe of the matching channel here must change with it, or the two no longer agree. Every
	 * keyframe here uses f_232230_.
	 */
	public static final AnimationDefinition stopSitting = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(10.5778f, 14.2906f, 4.6066f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-43.6429f, 12.2766f, 12.5685f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(10.1971f, -8.7831f, -5.4105f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftlowerleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(-43.6429f, -12.2766f, -12.5685f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * Only main's rotation channel moves: its third component goes from 0 to -7.5 at 0.25 and back
	 * to 0 at 0.5. That last time equals the 0.5f passed to m_232275_, so the animation ends on
	 * its starting vector. jumpDodgeLeft is the same with the sign flipped.
	 */
	public static final AnimationDefinition jumpDodgeRight = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * jumpDodgeLeft mirrors jumpDodgeRight, with +7.5 in place of -7.5 at 0.25 and the same times
	 * and interpolation. A change to one should be copied to the other with the opposite sign on
	 * the third component.
	 */
	public static final AnimationDefinition jumpDodgeLeft = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("main", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * rollDodgeRight acts on the part named "cat" rather than main. Its f_232251_ channel has only
	 * two keyframes and moves the third component from 0 to -360 over 0.5, so any value in between
	 * comes from interpolation alone. Its f_232250_ channel lowers the second component to -9 at
	 * 0.25 and brings it back to 0 at 0.5. The end value of the rotation channel is exactly 360
	 * away from its start.
	 */
	public static final AnimationDefinition rollDodgeRight = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -360f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, -9f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * rollDodgeLeft matches rollDodgeRight except that the rotation ends at +360 instead of -360.
	 * The f_232250_ drop to -9 on the second component is the same in both and is not mirrored, so
	 * only the rotation sign separates left from right.
	 */
	public static final AnimationDefinition rollDodgeLeft = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 360f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, -9f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * backflipDodge has a single channel on cat, whose first component goes from 0 to -360 over
	 * 0.5 with no keyframe between. Unlike the two roll dodges, it has no f_232250_ channel, so
	 * cat gets no second-component drop here.
	 */
	public static final AnimationDefinition backflipDodge = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(-360f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * Each swipe animates rightleg alone, starts and ends at (0, 0, 0), and passes 0.5f to
	 * m_232275_. swipe1 reaches a single pose, (-105.0014, 21.469, 13.1243), at 0.1667 (4/24). It
	 * then returns to zero over the remaining 0.3333, which is twice as long as the rise.
	 */
	public static final AnimationDefinition swipe1 = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-105.0014f, 21.469f, 13.1243f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * swipe2 reaches (0, 0, 52.5) at 0.1667. Only 0.0417 (1/24) later it is at a second pose,
	 * (-76.7307, 13.5663, 32.7107), so that step changes the first component by about 77 in one
	 * 1/24 step. It then returns to zero at 0.5.
	 */
	public static final AnimationDefinition swipe2 = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 52.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-76.7307f, 13.5663f, 32.7107f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * swipe3 reaches (-101.6598, 29.3166, -6.638) at 0.1667 and is back at zero by 0.25. The
	 * return takes about 0.0833, half the rise time. That leaves 0.25 of the 0.5f passed to
	 * m_232275_ after the last keyframe.
	 */
	public static final AnimationDefinition swipe3 = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-101.6598f, 29.3166f, -6.638f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * swipe4 rises slowly to (0, 0, 62.5) at 0.2083. It then reaches (-84.0077, 34.8475, -83.9037)
	 * at 0.2917 and zero at 0.375, steps of about 0.0833 each. Over that middle step the third
	 * component moves from 62.5 to -83.9037, a change of 146.4037. The last 0.125 of the 0.5f span
	 * has no keyframe.
	 */
	public static final AnimationDefinition swipe4 = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-84.0077f, 34.8475f, -83.9037f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * swipe5 passes through two poses before returning: (-43.3878, 38.5561, 25.2032) at 0.1667 and
	 * (-55.295, 3.4905, -5.7825) at 0.25. It is back at zero at 0.375, the same end time as
	 * swipe4, which leaves 0.125 of the 0.5f span after the last keyframe.
	 */
	public static final AnimationDefinition swipe5 = AnimationDefinition.Builder.m_232275_(0.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-43.3878f, 38.5561f, 25.2032f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(-55.295f, 3.4905f, -5.7825f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * rightleg reaches (-88.7123, 18.4203, 7.9294) at 0.5, has the same vector at 3.25, and is
	 * zero at 3.5. head's first two keyframes are both zero and use f_232229_. Its first non-zero
	 * keyframe is 55 on the first component at 3.3333, about 0.0833 after 3.25, where rightleg
	 * begins its return. head has 55 again at 3.75 and is zero at 4.5, the value passed to
	 * m_232275_. That makes head the only channel that reaches the end; rightleg finishes a full
	 * 1.0 earlier.
	 */
	public static final AnimationDefinition lightning = AnimationDefinition.Builder.m_232275_(4.5f)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(-88.7123f, 18.4203f, 7.9294f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-88.7123f, 18.4203f, 7.9294f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.3333f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.75f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * Every cat keyframe here uses f_232229_. The first rotation component goes from 0 to -735 at
	 * 1.25, is -735 again at 1.5, -715 at 1.625 and 3.25, and ends at -720 at 3.5833, exactly two
	 * times 360 from the start. The cat f_232250_ channel and the four leg channels have no
	 * keyframe at 0. Position starts at 1.5, rightleg and leftleg at 0.875, and rightleg2 and
	 * leftleg2 at 1.4583. Left and right legs carry identical values. Every channel ends by
	 * 3.5833, 0.5 before the 4.0833 given to m_232275_.
	 */
	public static final AnimationDefinition omnidirectionalLightningBackflip = AnimationDefinition.Builder.m_232275_(4.0833f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-735f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5f, KeyframeAnimations.m_253186_(-735f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(-715f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-715f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(-720f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.625f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.25f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.875f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.875f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * This definition shares its length, leg channels and position values with
	 * omnidirectionalLightningBackflip, so leg timing changed in one may need copying to the
	 * other. The cat rotation differs: 0, then -35 at 0.5, -32.5 at 1.2083, 12.5 at 1.625 and
	 * 3.25, and 0 at 3.5833, so it ends where it starts. Only the two 12.5 keyframes use
	 * f_232229_; the rest use f_232230_. Its f_232250_ channel uses f_232230_ throughout, where
	 * the backflip version uses f_232229_.
	 */
	public static final AnimationDefinition omnidirectionalLightning = AnimationDefinition.Builder.m_232275_(4.0833f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.875f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.875f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.25f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * This follows the pattern of omnidirectionalLightningBackflip on a shorter timeline: 1.5f is
	 * given to m_232275_ and every channel ends at 1.25. The cat rotation goes 0, then -365 at
	 * 0.4583, -355 at 0.625 and 0.9167, and -360 at 1.25, one 360 from the start; all cat
	 * keyframes use f_232229_. Position starts at 0.4583 and is -1 from 0.625 to 0.9167. rightleg
	 * and leftleg reach -30 at 0.3333, before the first rotation peak. rightleg2 and leftleg2
	 * start at 0.5417 and reach -5 at 0.625. Every channel returns between 0.9167 and 1.25.
	 */
	public static final AnimationDefinition shockwaveLightningBackflip = AnimationDefinition.Builder.m_232275_(1.5f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-365f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-355f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-355f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(-360f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0.4583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();

	/**
	 * This uses the same length, times, position channel and leg channels as
	 * shockwaveLightningBackflip; only the cat rotation differs. Its first component goes 0, then
	 * 355 at 0.4583, 365 at 0.625 and 0.9167, and 360 at 1.25, so it ends +360 from the start. All
	 * cat keyframes use f_232229_, as in the backflip version.
	 */
	public static final AnimationDefinition shockwaveLightningFrontflip = AnimationDefinition.Builder.m_232275_(1.5f)
		.m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4583f, KeyframeAnimations.m_253186_(355f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(365f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(365f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(360f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("cat", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[] {
				new Keyframe(0.4583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253126_(0f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		})).m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("rightleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232279_("leftleg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[] {
				new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		})).m_232282_();
}
