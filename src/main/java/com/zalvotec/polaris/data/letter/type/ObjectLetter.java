/*
 * Identifies a class across processes by its name, together with the TypeDescriptor id that
 * checkLetter checks. Only the descriptor state and uniqueKey are parcelled. The Class object
 * itself stays local, so after unparcelling getClazz returns null until setClazz supplies the
 * class.
 */
package com.zalvotec.polaris.data.letter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.utils.DataTypeUtils;

import unnamed.ClassId;
import unnamed.TypeDescriptor;

public class ObjectLetter extends TypeDescriptor implements Parcelable {

    private String uniqueKey;
    private Class<?> clazz;
    /**
     * uniqueKey is Class.getName(), for example "java.lang.String". The id passed to checkLetter
     * comes separately from DataTypeUtils.getClassId.
     */
    public ObjectLetter(Class<?> clazz) {
        this.clazz = clazz;
        this.uniqueKey = clazz.getName();
        checkLetter(!clazz.isAnnotationPresent(ClassId.class), DataTypeUtils.getClassId(clazz));
    }

    private ObjectLetter() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(uniqueKey);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        uniqueKey = in.readString();
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    /**
     * The only way to attach a Class to a letter built by CREATOR, because readFromParcel leaves
     * clazz null.
     */
    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObjectLetter> CREATOR = new Creator<ObjectLetter>() {
        @Override
        public ObjectLetter createFromParcel(Parcel source) {
            ObjectLetter letter = new ObjectLetter();
            letter.readFromParcel(source);
            return letter;
        }

        @Override
        public ObjectLetter[] newArray(int size) {
            return new ObjectLetter[size];
        }
    };


}
