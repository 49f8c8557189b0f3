/*
 * Converts a user pet detail model into a new PetInfo. Flags and counts are copied as they are,
 * null text fields become empty strings, and numeric text is parsed into ints, with missing or
 * unparsable values becoming 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.zalvotec.core.uniffi.user.CrdkUserPetDetailInfoModel;
import com.zalvotec.who.user.bean.PetInfo;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRustModelConvert.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RustModelConvert.kt\ncom/wodi/who/user/rust/RustModelConvertKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,32:1\n1563#2:33\n1634#2,3:34\n*S KotlinDebug\n*F\n+ 1 RustModelConvert.kt\ncom/wodi/who/user/rust/RustModelConvertKt\n*L\n21#1:33\n21#1:34,3\n*E\n")
public final class PetModelConvertKt {
    @NonNull
    public static final PetInfo toPetInfo(@NonNull CrdkUserPetDetailInfoModel model) {
        PetInfo info = new PetInfo();
        info.setHasPet(model.getHasPet());
        info.setHasTree(model.getHasTree());
        info.setSlaveCount(model.getSlaveCount());
        String notAllowPicUrl = model.getNotAllowPicUrl();
        // Null URLs become "", so these PetInfo fields are never set to null from here.
        info.setNotAllowPicUrl(notAllowPicUrl == null ? "" : notAllowPicUrl);
        String petUrl = model.getPetUrl();
        info.setPetUrl(petUrl == null ? "" : petUrl);
        String petUrl2 = model.getPetUrl2();
        info.setPetUrl2(petUrl2 == null ? "" : petUrl2);
        String yardUrl = model.getYardUrl();
        info.setYardUrl(yardUrl == null ? "" : yardUrl);
        info.setHasYard(model.getHasYard());
        String loveTreeUrl = model.getLoveTreeUrl();
        info.setLoveTreeUrl(loveTreeUrl != null ? loveTreeUrl : "");
        String catPetStat = model.getCatPetStat();
        Integer catPetStatValue;
        int catPetStatInt;
        // Missing text and a null result from parseIntOrNull both give 0. For example, "2" gives
        // 2, and "abc" gives 0 when the parser returns null for it.
        if (catPetStat != null && (catPetStatValue = StringNumberParser.parseIntOrNull(catPetStat)) != null) {
            catPetStatInt = catPetStatValue;
        } else {
            catPetStatInt = 0;
        }
        info.setCatPetStat(catPetStatInt);
        Iterable<String> position = (Iterable) model.getPosition();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList<Integer> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(position, 10));
        for (String item : position) {
            Integer value = StringNumberParser.parseIntOrNull(item);
            // Entries map one to one and keep their order, so ["3", "x"] becomes [3, 0] when "x"
            // does not parse.
            list.add(value != null ? value.intValue() : 0);
        }
        info.setPosition(list);
        return info;
    }
}
