package unnamed;

import java.util.Random;

/**
 * Makes the particles a FlowerEmitter emits (when its pool of dead particles is empty).
 */
public interface ParticleFactory {
    Particle generateParticle(Random random);
}
