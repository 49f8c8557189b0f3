/*
 * Handles the result of LetterManager.loadNoteTypes. On success it stores the list in the
 * singleton, replacing any earlier one; failures and exceptions are only logged remotely and leave
 * the stored list unchanged.
 */
package unnamed;

import com.zalvotec.who.voiceroom.refactor.module.letter.bean.NoteTypeList;

public final class NoteTypeCallback extends HttpResultCallback<NoteTypeList> {
    @Override
    public void onSuccess(NoteTypeList noteTypeList, String message) {
        LetterManager.INSTANCE.setNoteTypeList(noteTypeList);
    }

    @Override
    public void onFail(int status, String message, NoteTypeList data) {
        LetterLogKt.logRemote("/v3/liveroomPlay/note/getNoteType fail, code:" + status + ", msg:" + message);
    }

    @Override
    public void onException(Throwable throwable) {
        LetterLogKt.logRemote("/v3/liveroomPlay/note/getNoteType exception, throwable: " + throwable);
    }
}
