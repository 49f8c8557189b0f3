package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterConfigList;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.NoteTypeList;

public interface LetterApi {

    @NonNull2
    public static final Companion INSTANCE = Companion.INSTANCE;

    /**
     * Companion holder, so callers reach provideLetterApi through LetterApi.INSTANCE.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NonNull2
        public final LetterApi provideLetterApi() {
            // The container is asked on every call, and the result is checked and cast to
            // LetterApi.
            Object required = ServiceContainer.getInstance().provideApiService(LetterApi.class);
            Intrinsics.o(required, "provideApiService(...)");
            return (LetterApi) required;
        }
    }

    /**
     * Each call's path and parameter names must match the server routes exactly.
     */
    @ApiPath("/v3/liveroomPlay/note/getNoteType")
    @NonNull2
    @RequiresAuth
    rx.c<HttpResult<NoteTypeList>> getNoteType(@ApiParam("uid") @NonNull2 String uid);

    @ApiPath("/v3/liveroomPlay/note/getNoteConfig")
    @NonNull2
    rx.c<HttpResult<LetterConfigList>> getNoteConfig();

    @ApiPath("/v3/liveroomPlay/note/checkCanSend")
    @NonNull2
    @RequiresAuth
    rx.c<HttpResult<JsonElement>> checkCanSend(@ApiParam("toUid") @NonNull2 String toUid, @ApiParam("roomId") @NonNull2 String roomId);

    /**
     * All five values, including type and the ids, are sent as strings under the names given.
     */
    @ApiPath("/v3/liveroomPlay/note/sendNote")
    @NonNull2
    @RequiresAuth
    rx.c<HttpResult<LetterInfo>> sendNote(@ApiParam("content") @NonNull2 String content, @ApiParam("toUid") @NonNull2 String toUid, @ApiParam("type") @NonNull2 String type, @ApiParam("messageId") @NonNull2 String messageId, @ApiParam("roomId") @NonNull2 String roomId);

    @ApiPath("/v3/liveroomPlay/note/saveNoteConfig")
    @NonNull2
    @RequiresAuth
    rx.c<HttpResult<JsonElement>> saveNoteConfig(@ApiParam("configId") @NonNull2 String configId, @ApiParam("friendConfigId") @NonNull2 String friendConfigId);
}
