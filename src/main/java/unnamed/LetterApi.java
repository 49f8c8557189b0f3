package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterConfigList;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.NoteTypeList;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public interface LetterApi {

    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    /**
     * Companion holder, so callers reach provideLetterApi through LetterApi.INSTANCE.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NonNull
        public final LetterApi provideLetterApi() {
            // The container is asked on every call, and the result is checked and cast to
            // LetterApi.
            Object required = ServiceContainer.getInstance().provideApiService(LetterApi.class);
            Intrinsics.checkNotNullExpressionValue(required, "provideApiService(...)");
            return (LetterApi) required;
        }
    }

    /**
     * Each call's path and parameter names must match the server routes exactly.
     */
    @RequestPath("/v3/liveroomPlay/note/getNoteType")
    @NonNull
    @RequiresAuth
    rx.Observable<HttpResult<NoteTypeList>> getNoteType(@ApiParam("uid") @NonNull String uid);

    @RequestPath("/v3/liveroomPlay/note/getNoteConfig")
    @NonNull
    rx.Observable<HttpResult<LetterConfigList>> getNoteConfig();

    @RequestPath("/v3/liveroomPlay/note/checkCanSend")
    @NonNull
    @RequiresAuth
    rx.Observable<HttpResult<JsonElement>> checkCanSend(@ApiParam("toUid") @NonNull String toUid, @ApiParam("roomId") @NonNull String roomId);

    /**
     * All five values, including type and the ids, are sent as strings under the names given.
     */
    @RequestPath("/v3/liveroomPlay/note/sendNote")
    @NonNull
    @RequiresAuth
    rx.Observable<HttpResult<LetterInfo>> sendNote(@ApiParam("content") @NonNull String content, @ApiParam("toUid") @NonNull String toUid, @ApiParam("type") @NonNull String type, @ApiParam("messageId") @NonNull String messageId, @ApiParam("roomId") @NonNull String roomId);

    @RequestPath("/v3/liveroomPlay/note/saveNoteConfig")
    @NonNull
    @RequiresAuth
    rx.Observable<HttpResult<JsonElement>> saveNoteConfig(@ApiParam("configId") @NonNull String configId, @ApiParam("friendConfigId") @NonNull String friendConfigId);
}
