/*
 * An immutable set of damage settings: an amount, an armour bypass share, a creative bypass flag,
 * a health-percentage part, a knockback value and a flag to force knockback. The shorter
 * constructors chain down to the full one and fill the rest with defaults.
 */
package selnonor.omnimobs.util;

public class ForceDamageSource {

    private final float amount;
    private final float bypassArmourPercentage;
    private final boolean bypassCreative;
    private final float getHealthPercentage;
    private final float knockback;
    private final boolean forceKnockback;

    public ForceDamageSource(float amount, float bypassArmourPercentage, boolean bypassCreative, float getHealthPercentage, float knockback, boolean forceKnockback) {
        this.amount = amount;
        this.bypassArmourPercentage = bypassArmourPercentage;
        this.bypassCreative = bypassCreative;
        this.getHealthPercentage = getHealthPercentage;
        this.knockback = knockback;
        this.forceKnockback = forceKnockback;
    }

    public ForceDamageSource(float amount, float knockback, float getHealthPercentage) {
        // The defaults here are bypassArmourPercentage 5 and both flags false; this constructor
        // takes knockback before the percentage, while the full one takes the percentage first.
        this(amount, 5, false, getHealthPercentage, knockback, false);
    }

    public ForceDamageSource(float amount, float knockback) {
        this(amount, knockback, 0);
    }

    public ForceDamageSource(float amount) {
        // So new ForceDamageSource(10) gives amount 10, knockback 1, percentage 0, armour share 5
        // and both flags false.
        this(amount, 1);
    }

    public float getBypassArmourPercentage() {
        return bypassArmourPercentage;
    }

    public boolean isBypassCreative() {
        return bypassCreative;
    }

    public float getGetHealthPercentage() {
        return getHealthPercentage;
    }

    public float getAmount() {
        return amount;
    }

    public float getKnockback() {
        return knockback;
    }

    public boolean isForceKnockback() {
        return forceKnockback;
    }
}
