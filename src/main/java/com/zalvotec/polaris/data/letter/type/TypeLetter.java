/*
 * Carries only TypeDescriptor state for a class. The constructor passes checkLetter whether the
 * class lacks a ClassId annotation, together with the id from DataTypeUtils.getClassId, and
 * parcelling adds nothing beyond what the superclass writes and reads.
 */
package com.zalvotec.polaris.data.letter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.utils.DataTypeUtils;

import unnamed.ClassId;
import unnamed.TypeDescriptor;

public class TypeLetter extends TypeDescriptor implements Parcelable {

    public TypeLetter(Class<?> clazz) {
        checkLetter(!clazz.isAnnotationPresent(ClassId.class), DataTypeUtils.getClassId(clazz));
    }

    /**
     * Used only by CREATOR, which fills the new instance through readFromParcel.
     */
    private TypeLetter() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TypeLetter> CREATOR = new Creator<TypeLetter>() {
        @Override
        public TypeLetter createFromParcel(Parcel source) {
            TypeLetter letter = new TypeLetter();
            letter.readFromParcel(source);
            return letter;
        }

        @Override
        public TypeLetter[] newArray(int size) {
            return new TypeLetter[size];
        }
    };
}
