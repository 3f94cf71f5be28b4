// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource (not Mojang's code): a seeded random source backed
// by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** create(seed). */
    static RandomSource m_216335_(long seed) {
        return new Simple(seed);
    }

    /** create(). */
    static RandomSource m_216327_() {
        // Seeds from the nanosecond clock, so sources made at the same clock reading share a
        // sequence; vanilla's create() draws a unique seed instead.
        return new Simple(System.nanoTime() ^ 0x5DEECE66DL);
    }

    void m_188584_(long seed);

    int m_188502_();

    int m_188503_(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    double m_188583_();

    class Simple implements RandomSource {
        private final Random random;

        Simple(long seed) {
            this.random = new Random(seed);
        }

        @Override
        public void m_188584_(long seed) {
            this.random.setSeed(seed);
        }

        @Override
        public int m_188502_() {
            return this.random.nextInt();
        }

        @Override
        public int m_188503_(int bound) {
            return this.random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return this.random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return this.random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return this.random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return this.random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return this.random.nextGaussian();
        }
    }
}
