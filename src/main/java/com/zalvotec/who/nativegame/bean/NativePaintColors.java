/*
 * Serializable set of paint options: the colour lists for brushes and canvases, several frame
 * lists with the current frame ids, and the canvas lock state, description and level.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NativePaintColors implements Serializable {
    public String currenFeedFrame;
    public String currenDrawFrame;
    public int canvasState;
    public String canvasLockDesc;
    public int canvasLockLevel;
    public int haveTitleProp;
    public ArrayList<PaintColorItem> nomalColor;
    public ArrayList<PaintColorItem> vipColor;
    public ArrayList<PaintColorItem> specialColor;
    public ArrayList<PaintColorItem> normalBrushColors;//普通笔刷
    public ArrayList<PaintColorItem> normalCanvasColors;//普通画板

    public ArrayList<PaintColorItem> nomalCanvasColor;
    public ArrayList<PaintColorItem> vipCanvasColor;


    /**
     * Apart from canvasState, every field keeps its Java default: each list stays null and each
     * int is 0, so readers must null-check the lists.
     */
    public NativePaintColors() {
        this.canvasState = 1;//以解锁状态为默认
    }

    /**
     * Each list holds PaintFrame entries, whose state field says whether that frame is usable.
     */
    public ArrayList<PaintFrame> feedFrame;
    public ArrayList<PaintFrame> drawFrame;
    public ArrayList<PaintFrame> newFeedFrame;
    public ArrayList<PaintFrame> newDrawFrame;
    public ArrayList<PaintFrame> newFeedFrame1;

    /**
     * PaintFrame has no constructor, so state starts at 0, which equals LOCKED. A frame is
     * therefore locked unless state is explicitly set to 1, the reverse of PaintColorItem's
     * default.
     */
    public static class PaintFrame implements Serializable {
        public static final int LOCKED = 0;//未解锁
        public int id;
        public int state;//0:未解锁, 1:解锁
        public int minLevel;
        public String url;
    }
}
