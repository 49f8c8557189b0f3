/*
 * Packages a single argument value, or only a parameter class, so it can cross a process boundary.
 * The value constructor chooses a DataType: a Parcelable or a byte[] is kept as it is, and
 * anything else is converted with PolarisJsonUtils.toJson3 and marked JSON. writeToParcel writes
 * the descriptor state, the class as a Serializable, a DataType int and then the payload.
 * readFromParcel reads them back in the same order, so a receiver gets the JSON form as data and
 * uses isJson to decide whether to decode it.
 */
package com.zalvotec.polaris.data.letter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.utils.DataTypeUtils;
import com.zalvotec.polaris.internal.PolarisException;

import unnamed.NullChecks;
import unnamed.PolarisJsonUtils;
import unnamed.ClassId;
import unnamed.TypeDescriptor;

public class ParameterLetter extends TypeDescriptor implements Parcelable {

    private Class<?> paramType;
    private Object data;
    /**
     * Null when the data is null and also for letters built from a Class, so writeToParcel falls
     * back to the NONSUPPORT code for both.
     */
    private DataType dataType;

    public ParameterLetter(Object data)throws PolarisException{
        // Null data is checked with an empty key, leaves dataType null, and is written with the
        // NONSUPPORT type int.
        if (NullChecks.isNull(data)) {
            checkLetter(false,"");
            paramType = null;
            this.data = null;
            return;
        }
        Class<?> clazz = data.getClass();
        checkLetter(!clazz.isAnnotationPresent(ClassId.class), DataTypeUtils.getClassId(clazz));
        paramType = clazz;
        // Parcelable is tested first, so a value that is Parcelable is always sent as Parcel and
        // never as JSON.
        if (data instanceof Parcelable) {
            dataType = DataType.Parcel;
            this.data = data;
        } else if (data instanceof byte[]){
            dataType = DataType.STREAM;
            this.data = data;
        } else {
            dataType = DataType.JSON;
            this.data = PolarisJsonUtils.toJson3(data);
        }

    }

    /**
     * Describes only the parameter's class. data stays null, so the letter is written with the
     * NONSUPPORT code and carries no payload.
     */
    public ParameterLetter(Class<?> methodType) throws PolarisException {
        checkLetter(!methodType.isAnnotationPresent(ClassId.class), DataTypeUtils.getClassId(methodType));
        paramType = methodType;
    }

    private ParameterLetter() {}


    public Class<?> getParamType() {
        return paramType;
    }


    public enum DataType {
        /**
         * These ints are the wire codes that readFromParcel compares against, so both sides must
         * use the same numbers.
         */
        NONSUPPORT(1), Parcel(2), JSON(3), STREAM(4);

        private int type;
        DataType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // paramType is null for null data. The Class is written with writeSerializable and read
        // back with readSerializable.
        dest.writeSerializable(paramType);
        if (!NullChecks.isNull(data) && data instanceof Parcelable) {
            dest.writeInt(dataType.getType());
            dest.writeParcelable((Parcelable) data, flags);
        } else if (!NullChecks.isNull(data) && data instanceof byte[]){
            dest.writeInt(dataType.getType());
            dest.writeByteArray((byte[]) data);
        }
        else if (!NullChecks.isNull(data) && data instanceof String) {
            dest.writeInt(dataType.getType());
            dest.writeString((String) data);
        } else if (NullChecks.isNull(data)) {
            dest.writeInt(DataType.NONSUPPORT.getType());
        } else if (!NullChecks.isNull(paramType)) {
            throw new RuntimeException(String.format("unsupported %s type across processes.", paramType.getName()));
        }

    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        paramType = (Class<?>) in.readSerializable();
        // This always reads an int; null data is written as NONSUPPORT, and unknown codes fall
        // back to NONSUPPORT with null data.
        int datType = in.readInt();
        if (datType == DataType.Parcel.getType()) {
            // Parcelable data is read with this class's own class loader.
            data = in.readParcelable(getClass().getClassLoader());
            dataType = DataType.Parcel;
        } else if (datType == DataType.STREAM.getType()) {
            data = in.createByteArray();
            dataType = DataType.STREAM;
        }
        else if (datType == DataType.JSON.getType()) {
            data = in.readString();
            dataType = DataType.JSON;
        } else {
            data = null;
            dataType = DataType.NONSUPPORT;
        }
    }

    /**
     * For JSON letters this returns the JSON string as it was stored, not a decoded object.
     */
    public Object getData() throws PolarisException {
        return data;
    }

    public boolean isJson() {
        return dataType == DataType.JSON;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParameterLetter> CREATOR = new Creator<ParameterLetter>() {
        @Override
        public ParameterLetter createFromParcel(Parcel source) {
            ParameterLetter letter = new ParameterLetter();
            letter.readFromParcel(source);
            return letter;
        }

        @Override
        public ParameterLetter[] newArray(int size) {
            return new ParameterLetter[size];
        }
    };


}
