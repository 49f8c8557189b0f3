/*
 * Resolves a paint-page skin into drawable inputs and colour ints. When isDefault is true, each
 * getter that checks it returns a built-in value: a resource id, a ColorDrawable, a fixed ARGB int
 * or null. Otherwise it resolves the stored string, either to a colour int through
 * parseStringColor or to a File under dir through parseFile. Object-typed getters can therefore
 * yield an Integer resource id, a ColorDrawable, a File or null, and callers must handle each
 * kind. For a non-default theme, setDir should run before any image getter so that names resolve
 * against the skin directory.
 */
package com.zalvotec.who.nativegame.bean;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.zalvotec.who.nativegame.R;

import java.io.File;

public class PaintTheme {
    /**
     * Set by the one-argument constructor, or by a subclass since it is protected. When false,
     * getters resolve the stored strings instead of built-ins.
     */
    protected boolean isDefault;

    private int id;
    /**
     * Parent directory that every image name is joined to in parseFile. It is null until setDir is
     * called.
     */
    private String dir;

    //answer dialog
    private String panelBackground;
    private String primaryTextColor;
    private String dividerColor;

    private String shareIcon;
    private String likeDisabledIcon;
    private String answerCheckIcon;
    private String answerUncheckIcon;
    private String titleTextColor;
    private String contentTextColor;
    private String hintTextColor;
    private String answerLikeCheckIcon;
    private String answerLikeUncheckIcon;
    private String saveIcon;

    // toolbar settings
    private String toolbarTitleColor;
    private String backIcon;
    private String settingIcon;
    private String shopIcon;
    private String watcherIcon;
    private String goldColor;
    private String goldDarkColor;

    // paint bar settings
    private String paintWidthIcon;
    private String paintColorIcon;
    private String eraserWidthIcon;
    private String canvasColorIcon;
    private String canvasColorLockIcon;
    private String downloadIcon;
    private String downloadDisabledIcon;
    private String undoIcon;
    private String undoDisabledIcon;
    private String redoIcon;
    private String redoDisabledIcon;

    //title bar settings
    private String paintStatusTextColor;

    //title
    private String toolbarSubtitleColor;
    private String darkBlueColor;

    //player
    private String playerSeatColor;
    private String seatSitDownIcon;
    private String toolbarTextColor;
    private String seatEmptyIcon;

    //send
    private String sendVoiceIcon;
    private String emojiIcon;
    private String sendPluginIcon;
    private String sendPanelTextColor;
    private String whiteColor;
    private String sendInputTextColor;

    //bubble
    private String chatBubbleColor;
    private String chatBubbleBackground;
    private String chatBubbleImageFile;
    private String bubbleOverlayFile;

    //share
    private String shareNormalIcon;
    private String shareDisabledIcon;

    private String countDownClockIcon;
    private String countDownTextColor;
    private String timerTextColor;
    private String timerHighlightColor;
    private String grayTextColor;
    private String warningBackgroundColor;
    private String warningTextColor;
    private String buttonTextColor;
    private String disabledTextColor;

    private String emojiDisabledIcon;
    private String sendVoiceDisabledIcon;
    private String sendHighlightColor;
    private String keyboardIcon;
    private String chatVoiceIcon;
    private String chatVoiceFrame0;
    private String chatVoiceFrame1;
    private String chatVoiceFrame2;
    private String chatVoiceFrame3;
    /**
     * Returned as is by getRecordLimit with no default branch, so a default theme reports whatever
     * is stored here, 0 if never assigned.
     */
    private int recordLimit;
    private String labelTextColor;

    private String menuIcon;
    private String accentColor;
    private String iconTintColor;

    private String highlightColor;

    //popup dialog
    private String dialogTextColor;

    private String dialogSubtextColor;
    private String dialogHighlightBackground;
    private String dialogAccentBackground;
    private String dialogBackgroundFile;
    private String dialogOverlayFile;

    //footer
    private String footerTextColor;
    private String footerBackground;
    private String footerImageFile;
    // 1 for a dark skin (the paint pages then take the night name colours and light status bar icons)
    private int darkMode;

    /**
     * Leaves isDefault false, so getters with a default branch read the stored strings and dir
     * rather than built-ins.
     */
    public PaintTheme() {
        //default constructor
    }

    /**
     * Passing true makes every getter with an isDefault branch ignore the stored strings and dir
     * entirely.
     */
    public PaintTheme(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Default black is 0xFF000000 at full alpha. A themed value that is empty or unparseable gives
     * 0, which is fully transparent rather than black.
     */
    public int getPrimaryTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(primaryTextColor);
    }

    /**
     * The default branch returns an int resource id boxed as an Integer. The themed branch returns
     * a File, or null when the name is empty.
     */
    public Object getAnswerUncheckIcon() {
        if (isDefault)
            return R.drawable.paint_answer_uncheck;
        return parseFile(answerUncheckIcon);
    }

    public Object getAnswerCheckIcon() {
        if (isDefault)
            return R.drawable.paint_answer_check;
        return parseFile(answerCheckIcon);
    }

    /**
     * The default "#CCCCCC" parses to 0xFFCCCCCC, because a six-digit colour is given alpha FF.
     */
    public int getDividerColor() {
        if (isDefault)
            return Color.parseColor("#CCCCCC");
        return parseStringColor(dividerColor);
    }

    /**
     * The default branch builds a new ColorDrawable on every call, so callers never share one
     * instance. The themed branch returns a File or null instead of a drawable.
     */
    public Object getPanelBackground() {
        if (isDefault)
            return new ColorDrawable(Color.parseColor("#F6F8FA"));
        return parseFile(panelBackground);
    }

    public int getTitleTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(titleTextColor);
    }

    public int getContentTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(contentTextColor);
    }

    /**
     * The eight-digit default keeps its alpha byte: 0x66 is 102 of 255, so the hint is about 40%
     * opaque black.
     */
    public int getHintTextColor() {
        if (isDefault)
            return Color.parseColor("#66000000");
        return parseStringColor(hintTextColor);
    }

    public Object getAnswerLikeUncheckIcon() {
        if (isDefault)
            return R.drawable.paint_answer_like_uncheck;
        return parseFile(answerLikeUncheckIcon);
    }

    public Object getAnswerLikeCheckIcon() {
        if (isDefault)
            return R.drawable.paint_answer_like_check;
        return parseFile(answerLikeCheckIcon);
    }

    public Object getLikeDisabledIcon() {
        if (isDefault)
            return R.drawable.paint_like_unable_click;
        return parseFile(likeDisabledIcon);
    }

    public Object getSaveIcon() {
        if (isDefault)
            return R.drawable.paint_save;
        return parseFile(saveIcon);
    }

    public Object getShareIcon() {
        if (isDefault)
            return R.drawable.paint_share;
        return parseFile(shareIcon);
    }


    public int getToolbarTitleColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(toolbarTitleColor);
    }

    /**
     * Like the other icon getters, this returns a boxed resource id for the default theme and a
     * File under dir otherwise.
     */
    public Object getBackIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_back;

        return parseFile(backIcon);
    }

    public Object getSettingIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_setting;
        return parseFile(settingIcon);
    }

    public Object getShopIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_shop;
        return parseFile(shopIcon);
    }

    public Object getWatcherIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_watcher;
        return parseFile(watcherIcon);
    }

    /**
     * The default "#FFE666" becomes 0xFFFFE666. The timer, send and general highlight getters fall
     * back to the same value.
     */
    public int getGoldColor() {
        if (isDefault)
            return Color.parseColor("#FFE666");
        return parseStringColor(goldColor);
    }

    public int getGoldDarkColor() {
        if (isDefault)
            return Color.parseColor("#EFCE21");
        return parseStringColor(goldDarkColor);
    }

    public Object getPaintWidthIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_paint_width;
        return parseFile(paintWidthIcon);
    }

    public Object getPaintColorIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_paint_color;
        return parseFile(paintColorIcon);
    }

    public int getPaintStatusTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(paintStatusTextColor);
    }

    public Object getCanvasColorIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_canvas_color;
        return parseFile(canvasColorIcon);
    }

    public int getToolbarSubtitleColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(toolbarSubtitleColor);
    }

    public Object getEraserWidthIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_eraser_width;
        return parseFile(eraserWidthIcon);
    }

    public Object getCanvasColorLockIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_canvas_color_lock;
        return parseFile(canvasColorLockIcon);
    }

    public Object getDownloadIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_download_normal;
        return parseFile(downloadIcon);
    }

    public Object getDownloadDisabledIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_download_disable;
        return parseFile(downloadDisabledIcon);
    }

    public Object getUndoIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_undo_normal;
        return parseFile(undoIcon);
    }


    public Object getUndoDisabledIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_undo_disable;
        return parseFile(undoDisabledIcon);
    }


    public Object getRedoIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_redo_normal;
        return parseFile(redoIcon);
    }

    public Object getRedoDisabledIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_redo_disable;
        return parseFile(redoDisabledIcon);
    }

    public int getPlayerSeatColor() {
        if (isDefault)
            return Color.parseColor("#85CAE6");
        return parseStringColor(playerSeatColor);
    }

    public Object getSeatSitDownIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_player_state_can_sit_down;
        return parseFile(seatSitDownIcon);
    }


    public int getToolbarTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(toolbarTextColor);
    }

    public Object getSeatEmptyIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_player_state_nobody;
        return parseFile(seatEmptyIcon);
    }

    public Object getSendVoiceIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_send_panel_voice_normal;
        return parseFile(sendVoiceIcon);
    }

    /**
     * Has no isDefault branch: every theme gets the same light keyboard emoji resource, taken from
     * the base module's R class rather than this module's.
     */
    public Object getEmojiIcon() {

        return com.zalvotec.business.base.R.drawable.keyboard_emoji_new_light;
    }

    public Object getSendPluginIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_send_panel_plugin;
        return parseFile(sendPluginIcon);
    }

    public int getSendPanelTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(sendPanelTextColor);
    }

    /**
     * A themed skin whose whiteColor is empty or malformed gets 0 here, which is transparent
     * rather than white.
     */
    public int getWhiteColor() {
        if (isDefault)
            return 0xFFFFFFFF;
        return parseStringColor(whiteColor);
    }

    public int getSendInputTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(sendInputTextColor);
    }

    public int getChatBubbleColor() {
        if (isDefault)
            return Color.parseColor("#D7EEFC");
        return parseStringColor(chatBubbleColor);
    }

    public Object getChatBubbleBackground() {
        if (isDefault)
            return new ColorDrawable(Color.parseColor("#D7EEFC"));
        return parseFile(chatBubbleBackground);
    }

    /**
     * Typed File, so the default theme has no image and gets null. A themed skin also gets null
     * when the name is empty.
     */
    public File getChatBubbleImageFile() {
        if (isDefault)
            return null;
        return parseFile(chatBubbleImageFile);
    }

    public int getDarkBlueColor() {
        if (isDefault)
            return Color.parseColor("#053298");
        return parseStringColor(darkBlueColor);
    }

    /**
     * Follows the same null-for-default rule as the other File getters: dialog background, dialog
     * overlay and footer image.
     */
    public File getBubbleOverlayFile() {
        if (isDefault)
            return null;
        return parseFile(bubbleOverlayFile);
    }

    public Object getShareNormalIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_share_normal;
        return parseFile(shareNormalIcon);
    }

    public Object getShareDisabledIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_share_disable;
        return parseFile(shareDisabledIcon);
    }


    public Object getCountDownClockIcon() {
        if (isDefault)
            return R.drawable.icon_native_name_paint_count_down_clock;
        return parseFile(countDownClockIcon);
    }

    public int getCountDownTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(countDownTextColor);
    }

    public int getTimerTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(timerTextColor);
    }

    public int getTimerHighlightColor() {
        if (isDefault)
            return Color.parseColor("#FFE666");
        return parseStringColor(timerHighlightColor);
    }

    public int getGrayTextColor() {
        if (isDefault)
            return Color.parseColor("#B2B2B2");
        return parseStringColor(grayTextColor);
    }

    public int getWarningBackgroundColor() {
        if (isDefault)
            return Color.parseColor("#FBF1BC");
        return parseStringColor(warningBackgroundColor);
    }

    public int getWarningTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(warningTextColor);
    }

    public int getButtonTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(buttonTextColor);
    }

    public int getDisabledTextColor() {
        if (isDefault)
            return Color.parseColor("#B2B2B2");
        return parseStringColor(disabledTextColor);
    }

    /**
     * Like getEmojiIcon, this returns the built-in disabled resource for every theme, themed or
     * not.
     */
    public Object getEmojiDisabledIcon() {
        return R.drawable.icon_native_game_paint_send_panel_emoji_disabled;
    }

    public Object getSendVoiceDisabledIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_send_panel_voice_disable;
        return parseFile(sendVoiceDisabledIcon);
    }

    public int getSendHighlightColor() {
        if (isDefault)
            return Color.parseColor("#FFE666");
        return parseStringColor(sendHighlightColor);
    }


    public Object getKeyboardIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_send_panel_keyboard;
        return parseFile(keyboardIcon);
    }

    public Object getChatVoiceIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_chat_voice;
        return parseFile(chatVoiceIcon);
    }

    /**
     * The four frame getters share one pattern. Their defaults are the animation-list resources
     * numbered 0 to 3, and themed skins resolve four separate file names.
     */
    public Object getChatVoiceFrame0() {
        if (isDefault)
            return R.drawable.animation_list_native_game_paint_chat_voice0;
        return parseFile(chatVoiceFrame0);
    }

    public Object getChatVoiceFrame1() {
        if (isDefault)
            return R.drawable.animation_list_native_game_paint_chat_voice1;
        return parseFile(chatVoiceFrame1);
    }

    public Object getChatVoiceFrame2() {
        if (isDefault)
            return R.drawable.animation_list_native_game_paint_chat_voice2;
        return parseFile(chatVoiceFrame2);
    }

    public Object getChatVoiceFrame3() {
        if (isDefault)
            return R.drawable.animation_list_native_game_paint_chat_voice3;
        return parseFile(chatVoiceFrame3);
    }

    public int getLabelTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(labelTextColor);
    }

    /**
     * No isDefault branch: the stored value is returned for default and themed skins alike.
     */
    public int getRecordLimit() {
        return recordLimit;
    }

    public Object getMenuIcon() {
        if (isDefault)
            return R.drawable.icon_native_game_paint_menu;
        return parseFile(menuIcon);
    }

    /**
     * The default "#53E6BD" gives 0xFF53E6BD. getDialogAccentBackground wraps the same colour in a
     * ColorDrawable.
     */
    public int getAccentColor() {
        if (isDefault)
            return Color.parseColor("#53E6BD");
        return parseStringColor(accentColor);
    }

    public int getIconTintColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(iconTintColor);
    }

    public int getHighlightColor() {
        if (isDefault)
            return Color.parseColor("#FFE666");
        return parseStringColor(highlightColor);
    }

    public int getDialogTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(dialogTextColor);
    }

    public int getDialogSubtextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(dialogSubtextColor);
    }

    public Object getDialogHighlightBackground() {
        if (isDefault)
            return new ColorDrawable(Color.parseColor("#FFE666"));
        return parseFile(dialogHighlightBackground);
    }

    public Object getDialogAccentBackground() {
        if (isDefault)
            return new ColorDrawable(Color.parseColor("#53E6BD"));
        return parseFile(dialogAccentBackground);
    }

    public File getDialogBackgroundFile() {
        if (isDefault)
            return null;
        return parseFile(dialogBackgroundFile);
    }

    public File getDialogOverlayFile() {
        if (isDefault)
            return null;
        return parseFile(dialogOverlayFile);
    }


    public int getFooterTextColor() {
        if (isDefault)
            return 0xFF000000;
        return parseStringColor(footerTextColor);
    }

    public Object getFooterBackground() {
        if (isDefault)
            return new ColorDrawable(Color.parseColor("#F6F8FA"));
        return parseFile(footerBackground);
    }

    public File getFooterImageFile() {
        if (isDefault)
            return null;
        return parseFile(footerImageFile);
    }

    /**
     * No isDefault branch: a value of 1 marks a dark skin, and a default theme returns whatever is
     * stored, 0 unless assigned.
     */
    public int getDarkMode() {
        return darkMode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null or empty name yields null, never a File that points at dir itself. When dir is null,
     * the two-argument File constructor treats name as a path on its own, so the result is
     * relative. For example, dir "skin" with name "back.png" gives skin/back.png. The file's
     * existence is not checked.
     */
    public File parseFile(String name) {
        if (!TextUtils.isEmpty(name))
            return new File(this.dir, name);
        return null;
    }

    public int parseStringColor(String color) {
        try {
            // Null and empty strings both map to 0 before Color.parseColor is reached.
            if (TextUtils.isEmpty(color)) {
                return 0;
            }
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names. For example,
            // "#FFE666" gives 0xFFFFE666 and "#66000000" gives 0x66000000.
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Changes only where later parseFile calls look; Files that were already returned keep their
     * old parent.
     */
    public void setDir(String dir) {
        this.dir = dir;
    }
}
