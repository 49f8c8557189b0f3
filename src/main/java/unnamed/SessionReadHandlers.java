/*
 * Binds "session" target actions to handler classes. Each action except fetchSessions first
 * returns early when ResponseHelper.rejectNullMessage reports its message. It then sends a null
 * result to the callback before starting its handler with the top activity. fetchSessions has no
 * such check and passes its possibly null message with a null context.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 会话接口处理器
 *
 */
public class SessionReadHandlers {


    /**
     * 更新回话为已读状态
     */
    @ActionBinding(action = "didRead",
            target = "session")
    public static void didRead(@Nullable PBMessageOPSession.OPSessionId sessionId,
                                              @Nullable GatewayMessage.OPPageInfo pageInfo,
                                              @NonNull ResponseCallback2 callback){

        // When the check returns true the method stops here, so neither the null result nor the
        // handler runs.
        if (ResponseHelper.rejectNullMessage(sessionId, callback))
            return;

        // The null result goes out before the handler starts; the same callback is then also
        // passed to the handler.
        ResponseHelper.sendNullResult(callback);
        OpSessionClickHandler httpMsgHandler = new OpSessionClickHandler();
        // The context comes from ResponseHelper.getTopActivity rather than from the caller.
        httpMsgHandler.handle(ResponseHelper.getTopActivity(),sessionId, pageInfo,callback);

    }




    /**
     * 结束朗读消息
     */
    @ActionBinding(action = "endReadSession",
            target = "session")
    public static void endReadSession(@Nullable PBMessageOPSession.OPSessionId sessionId,
                                                          @Nullable GatewayMessage.OPPageInfo pageInfo,
                                                          @NonNull ResponseCallback2 callback){

        // Same guard, result and handler order as didRead, with EndReadHandler doing the work.
        if (ResponseHelper.rejectNullMessage(sessionId, callback))
            return;

        ResponseHelper.sendNullResult(callback);
        EndReadHandler httpMsgHandler = new EndReadHandler();
        httpMsgHandler.handle(ResponseHelper.getTopActivity(),sessionId, pageInfo,callback);

    }

    /**
     * 获取会话
     */
    @ActionBinding(action = "fetchSessions",
            target = "session")
    public static void fetchSessions(@Nullable GatewayMessage.PBNull empty,
                                                          @Nullable GatewayMessage.OPPageInfo pageInfo,
                                                          @NonNull ResponseCallback2 callback){
        // No null check here: empty is passed as is with a null context, and no null result is
        // sent first, so any reply comes only from SessionFetchHandler.
        SessionFetchHandler sessionFetchHandler = new SessionFetchHandler();
        sessionFetchHandler.handle(null,empty,pageInfo,callback);

    }

    /**
     * 朗读消息更新方法
     */
    @ActionBinding(action = "readingSession",
            target = "session")
    public static void readingSession(@Nullable PBMessageOPSession.OPSessionId sessionId,
                                                          @Nullable GatewayMessage.OPPageInfo pageInfo,
                                                          @NonNull ResponseCallback2 callback){
        // Same guard-then-result-then-handler order, with ReadingHandler doing the work.
        if (ResponseHelper.rejectNullMessage(sessionId, callback))
            return;

        ResponseHelper.sendNullResult(callback);
        ReadingHandler httpMsgHandler = new ReadingHandler();
        httpMsgHandler.handle(ResponseHelper.getTopActivity(),sessionId, pageInfo,callback);
    }

    /**
     * 更新草稿
     */
    @ActionBinding(action = "updateDraft",
            target = "session")
    public static void updateDraft(@Nullable PBMessageOPSession.OPSessionInfo sessionInfo,
                                              @Nullable GatewayMessage.OPPageInfo pageInfo,
                                              @NonNull ResponseCallback2 callback) {
        // The null check is on the OPSessionInfo, since this action carries session info rather
        // than a session id.
        if (ResponseHelper.rejectNullMessage(sessionInfo, callback))
            return;

        ResponseHelper.sendNullResult(callback);
        // DraftHandler receives the full session info, unlike the id-based handlers above.
        DraftHandler httpMsgHandler = new DraftHandler();
        httpMsgHandler.handle(ResponseHelper.getTopActivity(),sessionInfo, pageInfo,callback);
    }
}
