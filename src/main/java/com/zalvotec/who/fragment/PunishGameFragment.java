/*
 * Shows the chat of the punish phase in a list and sends chat text and dice rolls to the group
 * through XMPPCmdHelper.groupChat, with type "0" for text and "3" for a dice number. Incoming XMPP
 * status events arrive through EventBus on the main thread and become PunishListAdapter items in
 * handleGroupChat or handlePunish. mPunishListAdapter is created lazily, either by updateUI from a
 * cached first item or by handlePunish from the event text, and is set to null when the fragment
 * is shown again so the list is rebuilt. EventBus registration starts in onCreateView, stops on
 * hide and in onDetach, and starts again on show.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.michael.corelib.config.CoreConfig;
import com.zalvotec.who.Event.PunishKeyboardEvent;
import com.zalvotec.who.Event.UpdateEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PunishListAdapter;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.message.ChatPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jivesoftware.smack.packet.Message;

/**
 * A simple {@link android.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link com.zalvotec.who.fragment.PunishGameFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class PunishGameFragment extends Fragment implements View.OnFocusChangeListener ,PunishListAdapter.CallbackListener{

    /**
     * These four views are filled by ButterKnife.inject in onCreateView and stay null until then.
     */
    @InjectView(R.id.punish_list)
    ListView punish_list;
    @InjectView(R.id.chat_box)
    EditText mChatBox;
    @InjectView(R.id.send)
    Button mSend;
    @InjectView(R.id.chat_more_region)
    View chat_more_region;


    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached.
     */
    private OnFragmentInteractionListener mListener;
    private PunishListAdapter mPunishListAdapter;
    /**
     * Bound to the looper of the thread that constructs the fragment; runs the delayed panel
     * reveal in chatMoreButton.
     */
    private Handler mHandler = new Handler();


    public PunishGameFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ret = inflater.inflate(R.layout.fragment_punish_game, container, false);
        // Injection must come before updateUI, which uses punish_list and mChatBox.
        ButterKnife.inject(this,ret);
        // This registration is paired with the unregister calls in onDetach and onHiddenChanged.
        EventBus.getDefault().register(this);
        updateUI();
        return ret;

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the listener, the cast fails and is rethrown with
            // a message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            CoreConfig.LOGD(getClass().getSimpleName()  + " hidden = true") ;
            EventBus.getDefault().unregister(this);
        }else{
            CoreConfig.LOGD(getClass().getSimpleName()  + " hidden = false") ;
            // Unregistering first keeps the fragment from being registered twice, which greenrobot
            // EventBus rejects with an exception.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
            // Dropping the adapter makes updateUI build a new one seeded only with the cached
            // first item, so earlier chat items are no longer shown.
            mPunishListAdapter = null ;
            updateUI();
        }
    }

    @OnClick(R.id.send)
    protected void sendChatBox(){
        // Empty text is not sent, but the keyboard is hidden in both cases.
        String chat = mChatBox.getText().toString() ;
        if(!TextUtils.isEmpty(chat)){
            XMPPCmdHelper.groupChat(getActivity().getApplicationContext(),chat,"0");
            mChatBox.setText("") ;
        }
        AppRuntimeUtils.hideKeyboard(getActivity().getApplicationContext(),mChatBox);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus hides the extra panel; losing focus hides the keyboard.
        if(hasFocus){
            chat_more_region.setVisibility(View.GONE);
        }else{
            AppRuntimeUtils.hideKeyboard(getActivity().getApplicationContext(),mChatBox);
        }
    }

    @Override
    public void onShowUserViewLarge(UserInfo userInfo) {
        if(userInfo != null){
            AppRuntimeUtils.viewLargeHeader(getActivity(),userInfo);
        }
    }

    /**
     * Left empty, so large chat images are not opened from this screen.
     */
    @Override
    public void onShowChatLargeImage(String imageURLThumbnail, String imageUrlRaw) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Only PUNISH and GROUP_CHAT statuses are handled; any other status is ignored.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        if (event.status == Utils.STATUS.PUNISH) {
            handlePunish(event);
        }else if(event.status == Utils.STATUS.GROUP_CHAT){
            handleGroupChat(event) ;
        }
    }

    public void onEventMainThread(PunishKeyboardEvent event){
        if(event.keyboardShow){
            chat_more_region.setVisibility(View.GONE);
            // getCount on a null adapter would throw; the catch prints the trace instead of
            // crashing.
            try{
                punish_list.setSelection(mPunishListAdapter.getCount());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs; no view is changed on an update event.
     */
    public void onEventMainThread(UpdateEvent event){
        if(event != null && event.updateUI){
            Config.LOGD("[[PunishGameFragment::onEventMainThread::UpdateEvent]]");
        }
    }

    /**
     * Turns one group chat message into a PunishItem: type 1 for text, 2 for a dice roll, 3 for an
     * image, plus a judge item for messages from "host". The sender is the part of the from
     * address after the first '/', looked up in the room user map.
     */
    private void handleGroupChat(Utils.StatusEvent event){
        Config.LOGD("[[PunishGameFragment]] handle Chat : " + event.toString());
        HashMap<String, UserInfo> roomUserMap = UserInfoModel.getInstance().getRoomUserMap();

        Message mesage = (Message)event.packet;
        String from = mesage.getFrom() ;
        String content = "";

        ChatPacketExtension chatPacket = (ChatPacketExtension)event.extraObj;
        content = chatPacket.content ;

        boolean isDice = false ;
        // Type "3" is a dice message: the raw number is shown inside the punish_dice string and
        // later parsed into diceCount.
        if("3".equals(chatPacket.type)){
            //process dice entity message
            content = String.format(getString(R.string.punish_dice),content) ;
            isDice = true ;
        }

        PunishListAdapter.PunishItem item = new PunishListAdapter.PunishItem();
        item.type = 1;
        // from must contain a '/'; index 1 keys both the room user map and the host check.
        String fromSplitResult[] = from.split("/");
        UserInfo userInfo = roomUserMap.get(fromSplitResult[1]);

        // A known sender with non-empty content gives a text item, or a dice item when the content
        // parses.
        if(userInfo != null && !TextUtils.isEmpty(content)){

            item.uid = userInfo.uid;
            item.userIcon = userInfo.imgUrlSmall;
            item.username = userInfo.name;
            item.content = content;
            item.position = userInfo.position;
            if(isDice == true){
                // For content "4", diceCount becomes 4 and type becomes 2; text such as "x" throws
                // NumberFormatException and the item stays type 1 with the formatted text.
                try {
                    item.diceCount = Integer.valueOf(chatPacket.content);
                    item.type = 2;
                    item.diceAnimHasPlay = false;
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }

            }
            if(mPunishListAdapter != null){
                mPunishListAdapter.notifyItem(item);
            }
            Config.LOGD("[[PunishPage]] add chat Log : " + item.toString());
            // Selecting the position equal to the count scrolls the list to its end.
            punish_list.setSelection(mPunishListAdapter.getCount());
        }else{
            //check if this is an image chat message
            if(userInfo != null && "2".equals(chatPacket.type)){
                item.uid = userInfo.uid;
                item.userIcon = userInfo.imgUrlSmall;
                item.username = userInfo.name;
                item.position = userInfo.position ;
                item.imageRawUrl = chatPacket.imageUrlRaw;
                item.imageThumbnail = chatPacket.imageUrlThumbnail;
                item.type = 3 ;
                if(mPunishListAdapter != null){
                    mPunishListAdapter.notifyItem(item);
                }
                Config.LOGD("[[PunishPage]] add chat Log : " + item.toString());
                punish_list.setSelection(mPunishListAdapter.getCount());
            }else{
                // Messages whose sender part is "host" are shown under the fixed judge name;
                // messages from other unknown senders are dropped.
                if("host".equals(fromSplitResult[1])){
                    item.uid = "host";
                    item.content = content ;
                    item.username = "法官";
                    ArrayList<PunishListAdapter.PunishItem> punishList = new ArrayList<PunishListAdapter.PunishItem>();
                    if(mPunishListAdapter != null){
                        mPunishListAdapter.notifyItem(item);
                    }
                    punish_list.setSelection(mPunishListAdapter.getCount());
                }
            }
        }

    }

    /**
     * Only builds the adapter when none exists, seeding it with the event text as a judge item; if
     * an adapter exists, the event text is not added and the list is only re-bound.
     */
    private void handlePunish(Utils.StatusEvent event) {
        if(mPunishListAdapter == null){
            PunishListAdapter.PunishItem item = new PunishListAdapter.PunishItem();
            item.uid = "host";
            item.content = (String)event.extraObj ;
            item.username = "法官";
            ArrayList<PunishListAdapter.PunishItem> punishList = new ArrayList<PunishListAdapter.PunishItem>();
            punishList.add(item);
            mPunishListAdapter = new PunishListAdapter(getActivity().getApplicationContext(),punishList) ;
            mPunishListAdapter.setmCallbackListener(this);
        }
        punish_list.setAdapter(mPunishListAdapter);
    }

    /**
     * Reuses an existing adapter; otherwise seeds a new one with the item stored in
     * AppRuntimeUtils.cacheMap under "punish_first_item".
     */
    private void updateUI(){

        if(mPunishListAdapter == null){
            ArrayList<PunishListAdapter.PunishItem> punishList = new ArrayList<PunishListAdapter.PunishItem>();
            PunishListAdapter.PunishItem item = (PunishListAdapter.PunishItem)AppRuntimeUtils.cacheMap.get("punish_first_item");
            punishList.add(item);
            mPunishListAdapter = new PunishListAdapter(getActivity().getApplicationContext(),punishList);
            mPunishListAdapter.setmCallbackListener(this);
        }
        punish_list.setAdapter(mPunishListAdapter);
        // The fragment itself handles chat box focus changes through onFocusChange.
        mChatBox.setOnFocusChangeListener(this);
    }

    /**
     * Toggles the extra panel. Opening it first clears chat box focus, which makes onFocusChange
     * hide the keyboard, and shows the panel 300 ms later.
     */
    @OnClick(R.id.chat_more_button)
    protected void chatMoreButton(){
        if(chat_more_region.getVisibility() == View.VISIBLE){
            chat_more_region.setVisibility(View.GONE);
        }else{
            mChatBox.clearFocus();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chat_more_region.setVisibility(View.VISIBLE);
                    // The runnable can run after the views or the adapter have been cleared, so
                    // both are checked before scrolling.
                    if(punish_list != null && mPunishListAdapter != null){
                        punish_list.setSelection(mPunishListAdapter.getCount());
                    }
                }
            },300);
        }
    }

    /**
     * nextInt(6) + 1 returns 1 to 6, each face equally likely. It goes out as chat type "3".
     */
    @OnClick(R.id.dice_action)
    protected void diceAction(){
        Random rand = new Random();
        int randNum = rand.nextInt(6) + 1;
        // The roll goes out as plain text "1" to "6"; a type "3" message with such text is what
        // handleGroupChat parses into diceCount.
        XMPPCmdHelper.groupChat(getActivity().getApplicationContext(),"" + randNum,"3");
        chat_more_region.setVisibility(View.GONE);
    }
}
