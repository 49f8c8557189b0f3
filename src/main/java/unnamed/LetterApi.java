/*
 * Declares Retrofit endpoints for live-room notes: fetching note types and note configuration,
 * checking whether a note may be sent, sending one, and saving the configuration. Each call
 * returns an RxJava Observable of HttpResult, and the form-encoded methods send their arguments as
 * named form fields. Companion.provideLetterApi gets the implementation from ServiceContainer and
 * fails fast if the container returns null.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterConfigList;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.NoteTypeList;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LetterApi {

    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NonNull
        public final LetterApi provideLetterApi() {
            Object required = ServiceContainer.getInstance().provideApiService(LetterApi.class);
            // Throws a NullPointerException that names provideApiService(...) when the container
            // returned null, before the cast can run.
            Intrinsics.checkNotNullExpressionValue(required, "provideApiService(...)");
            return (LetterApi) required;
        }
    }

    @POST("/v3/liveroomPlay/note/getNoteType")
    @NonNull
    @FormUrlEncoded
    rx.Observable<HttpResult<NoteTypeList>> getNoteType(@Field("uid") @NonNull String uid);

    @POST("/v3/liveroomPlay/note/getNoteConfig")
    @NonNull
    rx.Observable<HttpResult<LetterConfigList>> getNoteConfig();

    @POST("/v3/liveroomPlay/note/checkCanSend")
    @NonNull
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> checkCanSend(@Field("toUid") @NonNull String toUid, @Field("roomId") @NonNull String roomId);

    @POST("/v3/liveroomPlay/note/sendNote")
    @NonNull
    @FormUrlEncoded
    rx.Observable<HttpResult<LetterInfo>> sendNote(@Field("content") @NonNull String content, @Field("toUid") @NonNull String toUid, @Field("type") @NonNull String type, @Field("messageId") @NonNull String messageId, @Field("roomId") @NonNull String roomId);

    @POST("/v3/liveroomPlay/note/saveNoteConfig")
    @NonNull
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> saveNoteConfig(@Field("configId") @NonNull String configId, @Field("friendConfigId") @NonNull String friendConfigId);
}
