/*
 * View the flower emitter draws particles in. bind hands it the particle list, onDraw asks each
 * particle to draw itself, and with touch enabled onTouchEvent routes a gesture to the particle
 * that took the DOWN. terminate removes the view from its parent once, and startAnimating clears
 * that flag so drawing resumes.
 */
package com.zalvotec.core.widget.confetti;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

import unnamed.Particle;

/**
 * Full-size view the flower emitter (FlowerEmitter) draws its particles in: it draws the bound
 * list on every frame, lets a touched particle be dragged when touch is enabled, and removes itself
 * from its parent when terminated.
 */
public class ConfettiView extends View {
    public List<Particle> particles;
    public boolean terminated;
    public boolean touchEnabled;
    public Particle draggedParticle;

    public ConfettiView(Context context) {
        super(context);
    }

    public static ConfettiView create(Context context) {
        ConfettiView view = new ConfettiView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void bind(List<Particle> particles) {
        // Keeps the caller's list itself, so particles the emitter adds or changes there show on
        // the next frame.
        this.particles = particles;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void startAnimating() {
        terminated = false;
    }

    public void terminate() {
        // The flag makes repeat calls harmless and stops onDraw from painting particles
        // afterwards.
        if (!terminated) {
            terminated = true;
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!terminated && particles != null) {
            // One save/restore around the loop undoes any canvas changes the particles leave
            // behind before the view finishes drawing.
            canvas.save();
            for (Particle particle : particles) {
                particle.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no list bound, events get plain View handling.
        if (!touchEnabled || particles == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first particle in list order that accepts the press becomes the dragged one,
                // and returning true claims the rest of the gesture.
                for (Particle particle : particles) {
                    if (particle.onTouchDown(event)) {
                        draggedParticle = particle;
                        return true;
                    }
                }
                // Refusing DOWN means this view receives no more events of the gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (draggedParticle != null) {
                    draggedParticle.onTouchMove(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedParticle != null) {
                    draggedParticle.onTouchUp(event);
                    // Cleared so the next gesture starts with no particle selected.
                    draggedParticle = null;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
