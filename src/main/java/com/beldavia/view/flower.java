package com.beldavia.view;

import android.content.Context;
import android.graphics.Bitmap;

//所有类成员保持default, 同Flake; FlowerView每帧推进
public class flower {
    float x, y;
    float rotation;
    float speed;
    float acceleration;
    float spin;
    float horizontalSpeed, horizontalOffset;
    int tick;
    int type;
    Bitmap bitmap;
    int width, height;

    // startSpeed is in dp per time unit (100 ms); the flower starts just above the top edge and
    // speeds up every frame until it falls faster than FlowerView's per-frame lift.
    static flower create(float maxX, Bitmap bitmap, Context context, int startSpeed, int type, float density) {
        flower flower = new flower();
        flower.bitmap = bitmap;
        flower.width = bitmap.getWidth();
        flower.height = bitmap.getHeight();
        flower.type = type;
        flower.x = (float) Math.random() * (maxX - flower.width);
        flower.y = -flower.height;
        flower.speed = startSpeed * density;
        flower.acceleration = (0.1f + (float) Math.random() * 0.2f) * density;
        flower.horizontalSpeed = (float) Math.random() * 0.5f * density;
        flower.horizontalOffset = 0.2f * density;
        flower.rotation = (float) Math.random() * 180f - 90f;
        flower.spin = (float) Math.random() * 20f - 10f;
        return flower;
    }
}
