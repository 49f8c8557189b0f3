/*
 * One moving, spinning bitmap inside an area of the given size. The constructor places it at a
 * random point and picks a random spin rate; each draw call renders it at its position and current
 * rotation and then calls advance to move it for the next frame. SpriteBuilder collects speed,
 * bitmap and direction, and build takes the area size. Only the TOP direction moves the sprite;
 * the other directions leave its state unchanged.
 */
package com.zalvotec.common.psm.netphone.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Random;

/**
 * <b>功能描述：动画精灵，封装每一个小星星的精灵动画逻辑 </b>
 */
public class FloatSprite {
    public Matrix matrix;
    public float angle;
    public int speed;
    public int x, y;  //星星的坐标位置
    public Bitmap bitmap;
    public int areaWidth, areaHeight;  //当前星星所要运动的范围
    /**
     * Rotation is in degrees, kept in 0..360 by advance; rotationStep is the degrees added per
     * frame, from 0 to 4.
     */
    public int rotation, rotationStep;    //当前角度和旋转动画的速度
    public Random random;
    public FloatDirectionEnum direction;

    public FloatSprite(int speed, Bitmap bitmap, int areaWidth, int areaHeight, FloatDirectionEnum direction) {
        this.speed = speed;
        this.bitmap = bitmap;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
        this.direction = direction;
        initRandom();
    }

    public static class SpriteBuilder {
        public int speed;
        public Bitmap bitmap;
        public FloatDirectionEnum direction;

        public FloatSprite build(int width, int height) {
            return new FloatSprite(speed, bitmap, width, height, direction);
        }

        public SpriteBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SpriteBuilder setDirection(FloatDirectionEnum direction) {
            this.direction = direction;
            return this;
        }

        public SpriteBuilder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }
    }

    /**
     * 将当前图片随机缩小一定范围，使图片大小不一致有层次感
     */
    public final Bitmap scaleRandomly(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = (float) height / width;
        int newWidth = (int) (Math.abs(1 - Math.random() * 0.4) * width);
        float scaleWidth = newWidth * 1f / width;
        float scaleHeight = (int) (newWidth * ratio) * 1f / height;
        Matrix matrix = new Matrix();
        //按照指定缩放
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap scaledBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return scaledBmp;
    }

    public final void initRandom() {
        /**
         * 在运动范围内随机生成一个星星的起始坐标
         */
        x = (int) (Math.random() * areaWidth);
        // Start points cover [0, areaWidth) × [0, areaHeight), so sprites begin spread over the
        // whole area rather than at the bottom.
        y = (int) (Math.random() * areaHeight);
        rotationStep = (int) (Math.random() * 5);

        // random must exist before randomizeAngle, which calls random.nextBoolean.
        random = new Random();
        matrix = new Matrix();
        randomizeAngle();
    }

    public void draw(Canvas canvas) {
        // Matrix 类调用set默认是重置矩阵，调用post或pre是在尾端或前端添加变换
        matrix.setTranslate(x, y);
        /**
         * 将当前的变换矩阵进行旋转，角度为@rotation，固定点为图片宽高的一半
         * 在绘制前动态修改矩阵里面的内容来变换运动轨迹
         */
        matrix.preRotate(rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, matrix, null);
        advance();
    }

    public final void randomizeAngle() {
        /**
         * 随机一个偏移角度
         */
        angle = (float) (((random.nextBoolean() ? 1 : -1) * Math.random() * 1 / 50));
        if (angle > Math.PI / 2) {//θ大于90度使θ等于90度
            angle = (float) (Math.PI / 2);
        } else if (angle < -Math.PI / 2) {
            angle = (float) (-Math.PI / 2);

        }
    }

    /**
     * 这里是实现运动轨迹的核心逻辑
     */
    public final void advance() {
        switch (direction) {
            case BOTTOM:
                break;
            case LEFT:
                break;
            case RIGHT:
                break;
            case TOP:

                // The sprite wraps only when it is wholly above the top edge. With height 40 and
                // speed 2, y passes −40 to −42, and the next call resets it to areaHeight at the
                // bottom.
                if (y < -bitmap.getHeight()) {
                    y = areaHeight;
                } else {
                    y -= speed;
                }
                //sprite自转，超过360度后回绕
                rotation += rotationStep;
                // Keeps rotation bounded; for example 358 + 4 = 362 becomes 2.
                if (rotation > 360) {
                    rotation -= 360;
                }
                break;
        }

    }
}
