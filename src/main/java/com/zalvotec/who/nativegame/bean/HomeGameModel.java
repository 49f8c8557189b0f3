/*
 * Models one module of the home game screen. Because several fields are lists or single instances
 * of this same class, a module can nest child modules to any depth. Other fields carry the
 * module's type, row count, two float timings, titles, a jump URL, and items taken from the
 * NewVersionHomeGameBean and HomeHeaderBaan types. The class only stores values: some fields have
 * both a setter and a getter, many have only a getter, and no accessor copies or checks what it
 * holds.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.common.psm.common.bean.HomeHeaderBaan;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-null object this model references, so each referenced type
 * must itself be Serializable, or writing fails with NotSerializableException. The nested
 * HomeGameModel fields are written recursively.
 */
public class HomeGameModel implements Serializable {

    /**
     * quickList and moreQuickList are private with no setter, so they are filled only by
     * reflection, such as Java deserialization; list and gameList can also be set through their
     * setters.
     */
    private List<HomeGameModel> quickList;
    private List<HomeGameModel> moreQuickList;
    private List<HomeGameModel> list;
    private List<HomeGameModel> gameList;
    private List<NewVersionHomeGameBean.GameListBean.ExtraBean.PlayBean> oftenPlayList;

    /**
     * rowCount and moduleType default to 0 until their setters run; this class gives no meaning to
     * particular values.
     */
    private int rowCount;
    private int moduleType;

    /**
     * Both timings default to 0.0f and are stored without range checks, so negative values pass
     * through unchanged.
     */
    private float singleSecond;
    private float loopSecond;

    private String moreButtonJumpUrl;
    private String oftenPlayTitle;
    private String dataModuleName;
    private String dataButtonName;
    private String title;

    private NewVersionHomeGameBean.GameListBean.ListBean friendsNowPlay;
    private List<NewVersionHomeGameBean.FriendPlayingListBean.FriendPlayingBean> friendsNowPlayList;
    private List<HappyPartyGameItem> partyGameList;//热门游戏
    private List<NewVersionHomeGameBean.GameListBean.ListBean> topicList;//推荐话题
    private List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> bannerList;//导航banner
    private NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean button;
    /*live*/
    private NewVersionHomeGameBean.GameListBean.ListBean livingRoom;
    private NewVersionHomeGameBean.GameListBean.ListBean game;

    private HomeHeaderBaan.DataBean user;

    private List<HomeHeaderBaan.Search.Button> buttons;

    /**
     * Package-private with no setter, so same-package code may assign it directly. It is read
     * through getQuick, so a JavaBeans-style tool sees the property as quick, not quickEnter.
     */
    NewVersionHomeGameBean.GameListBean.ListBean.TopList quickEnter;

    HomeGameModel moreEnter;
    /**
     * Holds another HomeGameModel and has only a getter, so chains such as getModule().getModule()
     * walk the nesting, and any step can return null.
     */
    private HomeGameModel module;

    public HomeGameModel getModule() {
        return module;
    }

    public void setGameList(List<HomeGameModel> gameList) {
        this.gameList = gameList;
    }


    public void setList(List<HomeGameModel> list) {
        this.list = list;
    }


    public List<NewVersionHomeGameBean.GameListBean.ExtraBean.PlayBean> getOftenPlayList() {
        return oftenPlayList;
    }

    public void setLoopSecond(float loopSecond) {
        this.loopSecond = loopSecond;
    }

    public float getLoopSecond() {
        return loopSecond;
    }

    public void setSingleSecond(float singleSecond) {
        this.singleSecond = singleSecond;
    }

    public float getSingleSecond() {
        return singleSecond;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }



    public String getOftenPlayTitle() {
        return oftenPlayTitle;
    }

    public String getDataModuleName() {
        return dataModuleName;
    }

    public String getDataButtonName() {
        return dataButtonName;
    }

    public void setPartyGameList(List<HappyPartyGameItem> partyGameList) {
        this.partyGameList = partyGameList;
    }

    public void setFriendsNowPlayList(List<NewVersionHomeGameBean.FriendPlayingListBean.FriendPlayingBean> friendsNowPlayList) {
        this.friendsNowPlayList = friendsNowPlayList;
    }

    public void setBannerList(List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> bannerList) {
        this.bannerList = bannerList;
    }

    public String getMoreButtonJumpUrl() {
        return moreButtonJumpUrl;
    }

    public void setMoreButtonJumpUrl(String moreButtonJumpUrl) {
        this.moreButtonJumpUrl = moreButtonJumpUrl;
    }

    public List<NewVersionHomeGameBean.FriendPlayingListBean.FriendPlayingBean> getFriendsNowPlayList() {
        return friendsNowPlayList;
    }

    public NewVersionHomeGameBean.GameListBean.ExtraBean.ButtonBean getButton() {
        return button;
    }

    public String getTitle() {
        return title;
    }

    public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> getBannerList() {
        return bannerList;
    }


    public int getRowCount() {
        return rowCount;
    }

    public int getModuleType() {
        return moduleType;
    }

    public List<HomeGameModel> getGameList() {
        return gameList;
    }

    public List<HomeGameModel> getList() {
        return list;
    }

    public HomeHeaderBaan.DataBean getUser() {
        return user;
    }


    public List<HappyPartyGameItem> getPartyGameList() {
        return partyGameList;
    }



    public List<HomeHeaderBaan.Search.Button> getButtons() {
        return buttons;
    }

    public List<NewVersionHomeGameBean.GameListBean.ListBean> getTopicList() {
        return topicList;
    }

    public NewVersionHomeGameBean.GameListBean.ListBean getFriendsNowPlay() {
        return friendsNowPlay;
    }

    public NewVersionHomeGameBean.GameListBean.ListBean getLivingRoom() {
        return livingRoom;
    }

    public NewVersionHomeGameBean.GameListBean.ListBean getGame() {
        return game;
    }

    public NewVersionHomeGameBean.GameListBean.ListBean.TopList getQuick() {
        return quickEnter;
    }

    public List<HomeGameModel> getQuickList() {
        return quickList;
    }

    public List<HomeGameModel> getMoreQuickList() {
        return moreQuickList;
    }

    public HomeGameModel getMoreEnter() {
        return moreEnter;
    }

}
