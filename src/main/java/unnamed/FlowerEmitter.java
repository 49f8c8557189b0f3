/*
 * Runs a particle effect. A ParticleFactory creates particles, EmitBounds places them, and the
 * configured ranges randomize their motion; the live list is handed to a ConfettiView for drawing.
 * start recycles old particles, attaches the view, spawns an initial burst and then drives a
 * ValueAnimator. On each frame the animator emits new particles until maxTime, updates particles
 * and pools the expired ones, and then either redraws or stops once nothing is left. Setters
 * return this for chaining; their values are read whenever a particle spawns, so a change made
 * mid-run affects only later particles.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import com.zalvotec.core.widget.confetti.ConfettiView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class FlowerEmitter {

    public static final String TAG = "DP";

    public final ConfettiView confettiView;
    public final ParticleFactory particleFactory;
    /**
     * The live particles, handed to confettiView.bind in the constructor; created with an initial
     * capacity of 300.
     */
    public final List<Particle> particles;
    /**
     * Pool of particles whose update reported them finished; spawnParticles takes from here before
     * asking the factory for new ones.
     */
    public final Queue<Particle> deadParticles;
    public final EmitBounds valueProvider;
    public final ViewGroup container;

    /**
     * Makes the animator effectively endless, so it ends only through stop, either called directly
     * or from the empty-list check in the frame listener.
     */
    public static final long MAX_DURATION = Long.MAX_VALUE;

    /**
     * Elapsed time up to which emission has been accounted; 0 means emitForTime has not yet been
     * primed.
     */
    public long lastEmitTime;

    public int angle;
    public int angleVariance;
    public ValueAnimator animator;
    public float opacity;
    public float opacityVariance;
    public float speed;
    public float speedVariance;
    public float angularAcceleration;
    public float angularAccelerationVariance;
    public float spinAcceleration;
    public float spinAccelerationVariance;
    public float emissionRate;
    public float emissionInterval;
    public long timeToLive;
    public Rect bounds;
    /**
     * Defaults to 0, which means nothing is emitted after the initial burst; the run then ends
     * once that burst has expired.
     */
    public long maxTime;
    public final Random random = new Random();
    public float accelerationX;
    public float accelerationXVariance;
    public float accelerationY;
    public float accelerationYVariance;
    public Float finalScale;
    public Float finalScaleVariance;
    public Float rotationSpeed;
    public Float rotationSpeedVariance;
    public Float rotation;
    public Float rotationVariance;
    /**
     * Number of particles spawned at time 0 by start.
     */
    public int emissionCount;

    public Interpolator interpolator;

    public FlowerEmitter(Context context, ParticleFactory particleFactory, EmitBounds valueProvider, ViewGroup container) {
        this(particleFactory, valueProvider, container, ConfettiView.create(context));
    }

    public FlowerEmitter(ParticleFactory particleFactory, EmitBounds valueProvider, ViewGroup container, ConfettiView confettiView) {

        deadParticles = new LinkedList<>();
        particles = new ArrayList<>(300);

        this.particleFactory = particleFactory;
        this.valueProvider = valueProvider;
        this.container = container;
        this.confettiView = confettiView;
        confettiView.bind(this.particles);
        // Detaching the view stops the animator and terminates the view, so frames do not keep
        // running for a view that is off screen.
        this.confettiView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                FlowerEmitter.this.stop();
            }
        });
        // Passed unchanged to every particle through setMaxDuration unless setTimeToLive replaces
        // it.
        timeToLive = -1;
        // Taken from the container size at construction; before layout getWidth and getHeight
        // return 0, so call setBounds in that case.
        bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    public FlowerEmitter setSpeed(float speed) {
        return setSpeedRange(speed, 0f);
    }

    public FlowerEmitter setSpeedRange(float speed, float speedRange) {
        // Becomes each particle's Z velocity in initParticle; for example setSpeedRange(500, 100)
        // gives 0.5 ± 0.1.
        this.speed = speed / 1000;
        this.speedVariance = speedRange / 1000;
        return this;
    }

    public FlowerEmitter setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
        return this;
    }

    public FlowerEmitter setFinalScale(float scale) {
        return setFinalScaleRange(scale, 0f);
    }

    public FlowerEmitter setFinalScaleRange(float scale, float variance) {
        // Stays null until set, and a null value is passed through to setEndVelocityZ; the
        // rotation setters below follow the same pattern.
        this.finalScale = scale / 1000;
        this.finalScaleVariance = variance / 1000;
        return this;
    }

    public FlowerEmitter setRotationSpeed(float speed) {
        return setRotationSpeedRange(speed, 0f);
    }

    public FlowerEmitter setRotationSpeedRange(float speed, float variance) {
        this.rotationSpeed = speed / 1000;
        this.rotationSpeedVariance = variance / 1000;
        return this;
    }

    public FlowerEmitter setRotation(float rotation) {
        return setRotationRange(rotation, 0f);
    }

    public FlowerEmitter setRotationRange(float rotation, float variance) {
        this.rotation = rotation / 1000;
        this.rotationVariance = variance / 1000;
        return this;
    }
    public FlowerEmitter setTouchEnabled(boolean enabled) {
        confettiView.setTouchEnabled(enabled);
        return this;
    }

    public FlowerEmitter setAccelerationX(float acceleration) {
        return setAccelerationXRange(acceleration, 0f);
    }

    public FlowerEmitter setAccelerationXRange(float acceleration, float variance) {
        // Despite the name, this pair becomes each particle's start velocity X, and the Y pair
        // below becomes its start velocity Y.
        this.accelerationX = acceleration / 1000;
        this.accelerationXVariance = variance / 1000;
        return this;
    }

    public FlowerEmitter setAccelerationY(float acceleration) {
        return setAccelerationYRange(acceleration, 0f);
    }

    public FlowerEmitter setAccelerationYRange(float acceleration, float variance) {
        this.accelerationY = acceleration / 1000;
        this.accelerationYVariance = variance / 1000;
        return this;
    }

    public final void startAnimation() {
        animator = ValueAnimator.ofInt(0).setDuration(MAX_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Milliseconds since the animator started, used for both emission and particle
                // updates.
                long elapsed = animation.getCurrentPlayTime();
                emitForTime(elapsed);
                removeExpiredParticles(elapsed);
                // Drawing continues while any particle is alive or the emission window is still
                // open; otherwise stop cancels the animator and terminates the view.
                if (particles.size() != 0 || elapsed < maxTime) {
                    confettiView.invalidate();
                } else {
                    FlowerEmitter.this.stop();
                }
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        confettiView.terminate();
    }

    public final void removeExpiredParticles(long elapsed) {
        Iterator<Particle> particleIterator = particles.iterator();
        while (particleIterator.hasNext()) {
            Particle particle = particleIterator.next();
            // update returns false once the particle is finished; removing through the iterator
            // avoids a ConcurrentModificationException during the loop.
            boolean particleIsAlive = particle.update(elapsed);
            if (!particleIsAlive) {
                particleIterator.remove();
                deadParticles.add(particle);
            }
        }
    }

    public final void spawnParticles(int count, long elapsed) {
        for (int i = 0; i < count; i++) {
            // A pooled particle is reused when available, and the factory is called only when the
            // pool is empty; initParticle fully re-initializes either kind.
            Particle particle = deadParticles.poll();
            if (particle == null) {
                particle = particleFactory.generateParticle(random);
            }
            initParticle(particle, valueProvider, random, elapsed);
            particles.add(particle);
        }
    }

    public void start() {
        // The order matters: reset cancels the previous run's animator and pools its particles
        // before the view is attached and the new burst spawns.
        reset();
        attachView();
        spawnParticles(emissionCount, 0);
        startAnimation();
    }

    public final void attachView() {
        ViewParent parent = confettiView.getParent();
        if (parent != null) {
            // A view already in this container is left in place, and a view under another parent
            // is moved; the cast assumes that parent is a ViewGroup.
            if (parent != container) {
                ((ViewGroup) parent).removeView(confettiView);
                container.addView(confettiView);
            }
        } else {
            container.addView(confettiView);
        }
        // Runs on every branch, so animating starts whether or not the view was moved.
        confettiView.startAnimating();
    }

    public final void reset() {
        if (animator != null) {
            animator.cancel();
        }

        // Resetting to 0 re-primes emitForTime, so the first frame of the next run only records
        // its time.
        lastEmitTime = 0;
        Iterator<Particle> particleIterator = particles.iterator();
        while (particleIterator.hasNext()) {
            deadParticles.add(particleIterator.next());
            particleIterator.remove();
        }
    }

    public final void initParticle(Particle particle, EmitBounds valueProvider, Random random, long elapsed) {
        // Clears leftover state from a reused particle before the new values are applied.
        particle.reset();
        particle.setStartTime(elapsed);

        // Random fractions in [0, 1) are mapped to a start point by EmitBounds.
        particle.setStartX(valueProvider.getX(random.nextFloat()));
        particle.setStartY(valueProvider.getY(random.nextFloat()));

        particle.setStartVelocityX(randomRange(accelerationX, accelerationXVariance, random));
        particle.setStartVelocityY(randomRange(accelerationY, accelerationYVariance, random));
        particle.setAccelerationX(randomRange(angularAcceleration, angularAccelerationVariance, random));
        particle.setAccelerationY(randomRange(spinAcceleration, spinAccelerationVariance, random));
        // Passes null when setRotationSpeed was never called, and the next line does the same for
        // setRotation.
        particle.setEndVelocityX(rotationSpeed == null ? null : randomRange(rotationSpeed, rotationSpeedVariance, random));
        particle.setEndVelocityY(rotation == null ? null : randomRange(rotation, rotationVariance, random));

        particle.setStartZ(randomRange(angle, angleVariance, random));
        particle.setVelocityZ(randomRange(speed, speedVariance, random));
        particle.setAccelerationZ(randomRange(opacity, opacityVariance, random));
        particle.setEndVelocityZ(finalScale == null ? null : randomRange(finalScale, finalScaleVariance, random));

        particle.setMaxDuration(timeToLive);
        particle.setInterpolator(interpolator);
        particle.setBounds(bounds);
    }

    public FlowerEmitter clearInterpolator() {
        this.interpolator = null;
        return this;
    }

    public FlowerEmitter setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public final float randomRange(float base, float variance, Random random) {
        // Returns base plus up to ±variance. Example: base 5, variance 2 and nextFloat 0.75 give 5
        // + 2 × 0.5 = 6.
        return base + variance * ((random.nextFloat() * 2 - 1));
    }

    public final void emitForTime(long elapsed) {
        if (elapsed < maxTime) {
            // The first frame only records the time. If that frame reports elapsed 0, the field
            // stays 0 and the next frame primes it instead.
            if (lastEmitTime == 0) {
                lastEmitTime = elapsed;
            } else {
                // Example: setEmissionRate(100) gives a rate of 0.1 per ms; with 50 ms since
                // lastEmitTime and nextFloat 0.6, count = (int)(0.6 × 0.1 × 50) = 3.
                int count = (int) (random.nextFloat() * emissionRate * (elapsed - lastEmitTime));
                if (count > 0) {
                    // Advances by the time the count covers (3 × 10 ms = 30 ms in the example)
                    // rather than jumping to elapsed, so unspent time carries over to the next
                    // frame; the compound assignment narrows the float sum to long.
                    lastEmitTime += count * emissionInterval;

                    spawnParticles(count, elapsed);
                }
            }
        }
    }

    public FlowerEmitter setAngularAcceleration(float acceleration) {
        return setAngularAccelerationRange(acceleration, 0f);
    }

    public FlowerEmitter setAngularAccelerationRange(float acceleration, float variance) {
        // Divided by 1,000,000; in initParticle this value becomes each particle's acceleration X,
        // and spinAcceleration becomes its acceleration Y.
        this.angularAcceleration = acceleration / 1000000;
        this.angularAccelerationVariance = variance / 1000000;
        return this;
    }

    public FlowerEmitter setSpinAcceleration(float spinAcceleration) {
        return setSpinAccelerationRange(spinAcceleration, 0f);
    }

    public FlowerEmitter setSpinAccelerationRange(float spinAcceleration, float variance) {
        this.spinAcceleration = spinAcceleration / 1000000;
        this.spinAccelerationVariance = variance / 1000000;
        return this;
    }

    public FlowerEmitter setBounds(Rect bounds) {
        this.bounds = bounds;
        return this;
    }

    public FlowerEmitter setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        return this;
    }

    public FlowerEmitter setEmissionRate(float particlesPerSecond) {
        // Stored per millisecond, with the interval in milliseconds per particle; for example 200
        // per second gives 0.2 and an interval of 5. A rate of 0 makes the interval infinite, but
        // count then stays 0.
        this.emissionRate = particlesPerSecond / 1000;
        this.emissionInterval = 1 / emissionRate;
        return this;
    }

    public FlowerEmitter setAngle(int angle) {
        return setAngleRange(angle, 0);
    }

    public FlowerEmitter setAngleRange(int angle, int variance) {
        // Not scaled, unlike the other setters; the value becomes each particle's start Z.
        this.angle = angle;
        angleVariance = variance;
        return this;
    }

    public FlowerEmitter setEmissionCount(int count) {
        this.emissionCount = count;
        return this;
    }

    public FlowerEmitter setOpacity(float opacity) {
        return setOpacityRange(opacity, 0f);
    }

    public FlowerEmitter setOpacityRange(float opacity, float variance) {
        // Divided by 1,000,000; initParticle uses it as each particle's Z acceleration.
        this.opacity = opacity / 1000000;
        this.opacityVariance = variance / 1000000;
        return this;
    }
}
