// Stand-in for Minecraft 1.21.1's RandomSource: a seeded random source backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int nextInt(int bound) { return r.nextInt(bound); }

            public float nextFloat() { return r.nextFloat(); }

            public double nextDouble() { return r.nextDouble(); }

            public boolean nextBoolean() { return r.nextBoolean(); }
        };
    }

    int nextInt(int bound);

    float nextFloat();

    double nextDouble();

    boolean nextBoolean();

    default int nextInt(int min, int max) { return min >= max ? min : min + nextInt(max - min); }
}
