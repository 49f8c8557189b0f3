/*
 * Models a voice-room topic card and what is shown with it (card details, question-box Q&A,
 * contributor, recommended cards, one-stop quiz choices and roles) so a card can move between
 * Android components in a Parcel. Each Parcelable class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor in the same order. Its static CREATOR lets Parcel
 * rebuild it. Nested objects travel through writeParcelable and readParcelable with their class
 * loader, and the recommended card list through writeTypedList and createTypedArrayList with
 * PartyTopicInfo.CREATOR. The int constants match values documented for cardType and status.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 卡片实体类
 * <p>
 * 普通卡片使用TopicCardBean
 * 角色卡使用TopicCardBean.RoleCardInfo
 * 一站到底卡使用ChoiseQuestionInfo
 */
public class TopicCardBean implements Parcelable {

    /**
     * Same value as the question-box type listed on TopicInfo.cardType.
     */
    public static final int CAT_TYPE_QA = 2;

    /**
     * The card type whose choices arrive in TopicInfo.choiseQuestionInfo, per the class comment.
     */
    public static final int ONE_STOP_CARD_TYPE = 4;

    /**
     * Same value as the role card type listed on TopicInfo.cardType; such cards carry their
     * content in characterCard.
     */
    public static final int ROLE_CARD_TYPE = 3;
    /**
     * Matches status 1, public with someone answering.
     */
    public static final int STATUS_ANSWER = 1;

    // 房间
    public String roomId;

    // 是否公开
    // 0:未公开, 1:公开有人答, 2:公开无人答
    public int status;

    /**
     * May be null: writeParcelable records a null marker and readParcelable then returns null.
     */
    public TopicInfo info;

    /**
     * Reads roomId, status, info in exactly the order writeToParcel writes them; Parcel data
     * carries no field names, so changing one side alone shifts every later value.
     */
    public TopicCardBean(Parcel in) {
        roomId = in.readString();
        status = in.readInt();
        // The class loader lets Parcel locate TopicInfo's CREATOR when rebuilding the nested
        // object.
        info = in.readParcelable(TopicInfo.class.getClassLoader());
    }

    /**
     * Parcel looks this static field up by the name CREATOR, so it must keep that name and stay
     * public static final.
     */
    public static final Creator<TopicCardBean> CREATOR = new Creator<TopicCardBean>() {
        @Override
        public TopicCardBean createFromParcel(Parcel in) {
            // Each call builds one card by reading from the Parcel's current position; newArray
            // only allocates, and every slot starts null.
            return new TopicCardBean(in);
        }

        @Override
        public TopicCardBean[] newArray(int size) {
            return new TopicCardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(roomId);
        parcel.writeInt(status);
        // Passes the incoming flags on so the nested card writes itself under the same flags.
        parcel.writeParcelable(info, i);
    }

    //卡片信息
    public static class TopicInfo implements Parcelable{

        // 卡片ID
        public int cardId;

        // 卡片标题
        public String topicCardTitle;

        // 卡片具体内容
        public String topicCardContent;

        // 话题卡ICON的URL
        public String topicCardIcon;

        // 卡片主题名称
        public String categoryName;

        // 卡片轮播间隔时间
        public int intervalTime;

        // 当前页面(协议里绑定当前是用户看到第几个)
        public int nowPage;

        // 卡片类型
        // PublicQuestionType 普通话题卡
        // QAType 提问箱卡 2
        // RoleCardType 角色卡 3
        public int cardType;

        // 是否点赞 0未点赞,1已点赞
        public int isLiked;

        // 点赞数
        public int likeCount;

        // 提问箱
        public Qa qa;

        // 话题卡总数
        public int totalPage;

        // 上传者信息
        public ContributorInfo contributorInfo;


        // 角色卡内容
        public RoleCardInfo characterCard;

        // 回应对象是否可以新增话题卡 addButtonImage
        // -1(没有按钮)
        //  0(不能新增,显示的按钮为添加按钮)
        //  1(可以新增,显示的按钮为加号按钮)
        public int canAdd;

        // 新增按钮跳转链接
        public String addButtonJumpUrl;

        // 进房间引导泡泡文字
        public String topicCardBubbleText;

        // 话题卡册id
        public int topicBookId;

        // 房间推荐列表
        public ArrayList<PartyTopicInfo> topicCardBookList;

        // 角色卡匹配时间
        public int characterCardCarouselIntervalTime;


        //一站到底选项
        public ChoiseQuestionInfo choiseQuestionInfo;

        /**
         * Reads twenty values in the exact order of writeToParcel below; ints and strings are not
         * tagged, so swapping nowPage and cardType on only one side would silently exchange their
         * values instead of failing.
         */
        public TopicInfo(Parcel in) {
            cardId = in.readInt();
            topicCardTitle = in.readString();
            topicCardContent = in.readString();
            topicCardIcon = in.readString();
            categoryName = in.readString();
            intervalTime = in.readInt();
            nowPage = in.readInt();
            cardType = in.readInt();
            isLiked = in.readInt();
            likeCount = in.readInt();
            // Nested values such as qa, contributorInfo and choiseQuestionInfo come back null if
            // they were null when written.
            qa = in.readParcelable(Qa.class.getClassLoader());
            totalPage = in.readInt();
            canAdd = in.readInt();
            addButtonJumpUrl = in.readString();
            contributorInfo = in.readParcelable(ContributorInfo.class.getClassLoader());
            topicBookId = in.readInt();
            topicCardBubbleText = in.readString();
            // A null list written by writeTypedList comes back null; an empty one comes back as an
            // empty ArrayList.
            topicCardBookList = in.createTypedArrayList(PartyTopicInfo.CREATOR);
            characterCardCarouselIntervalTime = in.readInt();
            choiseQuestionInfo = in.readParcelable(ChoiseQuestionInfo.class.getClassLoader());
        }

        public static final Creator<TopicInfo> CREATOR = new Creator<TopicInfo>() {
            @Override
            public TopicInfo createFromParcel(Parcel in) {
                return new TopicInfo(in);
            }

            @Override
            public TopicInfo[] newArray(int size) {
                return new TopicInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract the Parcel constructor above reads by; a new field
         * must be added at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cardId);
            parcel.writeString(topicCardTitle);
            parcel.writeString(topicCardContent);
            parcel.writeString(topicCardIcon);
            parcel.writeString(categoryName);
            parcel.writeInt(intervalTime);
            parcel.writeInt(nowPage);
            parcel.writeInt(cardType);
            parcel.writeInt(isLiked);
            parcel.writeInt(likeCount);
            parcel.writeParcelable(qa, i);
            parcel.writeInt(totalPage);
            parcel.writeInt(canAdd);
            parcel.writeString(addButtonJumpUrl);
            parcel.writeParcelable(contributorInfo, i);
            parcel.writeInt(topicBookId);
            parcel.writeString(topicCardBubbleText);
            // writeTypedList writes the size followed by each element's own fields, without class
            // names, which is why the reader must name PartyTopicInfo.CREATOR.
            parcel.writeTypedList(topicCardBookList);
            parcel.writeInt(characterCardCarouselIntervalTime);
            parcel.writeParcelable(choiseQuestionInfo, i);
        }

        /**
         * Holds a one-stop card's choice state; its Parcel reads and writes keep the order
         * selectedOption, rightOption, canSelect, status.
         */
        public static class ChoiseQuestionInfo implements Parcelable{

            //已经选了哪一项
            public String selectedOption;

            /**
             * The correct option, held as a String just like selectedOption.
             */
            public String rightOption;

            //能不能选 0不能选 1可以选
            public int canSelect;

            //选项
            public ArrayList<OneStopOptionBean> options;

            public int status;

            public ChoiseQuestionInfo(Parcel in) {
                selectedOption = in.readString();
                rightOption = in.readString();
                canSelect = in.readInt();
                status = in.readInt();
            }

            public static final Creator<ChoiseQuestionInfo> CREATOR = new Creator<ChoiseQuestionInfo>() {
                @Override
                public ChoiseQuestionInfo createFromParcel(Parcel in) {
                    return new ChoiseQuestionInfo(in);
                }

                @Override
                public ChoiseQuestionInfo[] newArray(int size) {
                    return new ChoiseQuestionInfo[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(selectedOption);
                parcel.writeString(rightOption);
                parcel.writeInt(canSelect);
                parcel.writeInt(status);
            }
        }
    }

    // 角色卡信息
    public static class RoleCardInfo {

        //角色列表
        public List<RoleInfo> roles;

        /**
         * Keyed by position as a String; OWNER_POSITION is a key in that same form.
         */
        public Map<String, RoleInfo> positionRole;

        //开局文案
        public List<RoleInfo> scripts;

        /**
         * Kept as the String "-1" rather than an int, so it can be used directly as a positionRole
         * key.
         */
        public static final String OWNER_POSITION = "-1";

    }

    // 角色信息
    public static class RoleInfo implements Parcelable {

        // 自定义角色名
        public String roleName;

        // 自定义角色描述
        public String content;

        // 角色图像
        public String roleImg;

        /**
         * Reads roleName, content, roleImg in the order writeToParcel writes them.
         */
        public RoleInfo(Parcel in) {
            roleName = in.readString();
            content = in.readString();
            roleImg = in.readString();
        }

        public static final Creator<RoleInfo> CREATOR = new Creator<RoleInfo>() {
            @Override
            public RoleInfo createFromParcel(Parcel in) {
                return new RoleInfo(in);
            }

            @Override
            public RoleInfo[] newArray(int size) {
                return new RoleInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(roleName);
            parcel.writeString(content);
            parcel.writeString(roleImg);
        }
    }

    //提问箱
    public static class Qa implements Parcelable {

        // 问内容
        public String question;

        // 答内容
        public String answer;

        //是否支持举报 0不支持 1支持
        public int answerReport;

        /**
         * The order question, answer, answerReport must match writeToParcel.
         */
        public Qa(Parcel in) {
            question = in.readString();
            answer = in.readString();
            answerReport = in.readInt();
        }

        public static final Creator<Qa> CREATOR = new Creator<Qa>() {
            @Override
            public Qa createFromParcel(Parcel in) {
                return new Qa(in);
            }

            @Override
            public Qa[] newArray(int size) {
                return new Qa[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(question);
            parcel.writeString(answer);
            parcel.writeInt(answerReport);
        }
    }

    // 上传者
    public static class ContributorInfo implements Parcelable {

        // 用户唯一id
        public String uid;

        // 用户姓名
        public String name;

        /**
         * The order uid then name must match writeToParcel.
         */
        public ContributorInfo(Parcel in) {
            uid = in.readString();
            name = in.readString();
        }

        public static final Creator<ContributorInfo> CREATOR = new Creator<ContributorInfo>() {
            @Override
            public ContributorInfo createFromParcel(Parcel in) {
                return new ContributorInfo(in);
            }

            @Override
            public ContributorInfo[] newArray(int size) {
                return new ContributorInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(uid);
            parcel.writeString(name);
        }
    }

    //推荐房间
    public static class PartyTopicInfo implements Parcelable{

        //卡片id
        public int cardId;

        //卡片类型
        public int cardType;

        // 是否点赞 0未点赞 1已点赞
        public int isLiked;

        //点赞数量
        public int likeCount;

        public String topicCardTitle;

        public String topicCardContent;

        public Qa qa;

        public ContributorInfo contributorInfo;

        /**
         * Reads cardId, topicCardTitle, topicCardContent, contributorInfo in the order
         * writeToParcel writes them; each element of topicCardBookList is rebuilt through this
         * constructor.
         */
        public PartyTopicInfo(Parcel in) {
            cardId = in.readInt();
            topicCardTitle = in.readString();
            topicCardContent = in.readString();
            contributorInfo = in.readParcelable(ContributorInfo.class.getClassLoader());
        }

        public static final Creator<PartyTopicInfo> CREATOR = new Creator<PartyTopicInfo>() {
            @Override
            public PartyTopicInfo createFromParcel(Parcel in) {
                return new PartyTopicInfo(in);
            }

            @Override
            public PartyTopicInfo[] newArray(int size) {
                return new PartyTopicInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(cardId);
            parcel.writeString(topicCardTitle);
            parcel.writeString(topicCardContent);
            parcel.writeParcelable(contributorInfo, i);
        }

    }
}
