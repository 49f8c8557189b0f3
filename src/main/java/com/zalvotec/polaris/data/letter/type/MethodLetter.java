/*
 * Describes a method so it can be sent across processes as a Parcelable. It holds an id checked
 * through checkLetter, one TypeLetter per parameter and, when built from a Method, a TypeLetter
 * for the return type. writeToParcel writes the TypeDescriptor state first, then the parameter
 * array, then the return type. readFromParcel reads them back in that same order, and CREATOR
 * builds each instance with the private constructor followed by readFromParcel.
 */
package com.zalvotec.polaris.data.letter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.data.utils.DataTypeUtils;

import java.lang.reflect.Method;

import unnamed.MethodId;
import unnamed.TypeDescriptor;

public class MethodLetter extends TypeDescriptor implements Parcelable {

    private TypeLetter[] paramsTypes;
    private TypeLetter returnType;
    /**
     * checkLetter receives whether the method lacks a MethodId annotation, together with the id
     * that DataTypeUtils.getMethodId derives from the method.
     */
    public MethodLetter(Method method) {
        checkLetter(!method.isAnnotationPresent(MethodId.class), DataTypeUtils.getMethodId(method));
        returnType = new TypeLetter(method.getReturnType());
        Class<?>[] types = method.getParameterTypes();
        if (types != null) {
            int length = types.length;
            paramsTypes = new TypeLetter[length];
            for (int i=0;i<length;i++) {
                paramsTypes[i] = new TypeLetter(types[i]);
            }
        }
    }

    /**
     * Builds a method descriptor from a name only. A null parameter array is treated as empty, so
     * paramsTypes is never null here. returnType stays null and is written as a null parcelable.
     */
    public MethodLetter(String methodName, Class<?>[] paramsTypes) {
        checkLetter(true, methodName);
        if (paramsTypes == null) {
            paramsTypes = new Class<?>[0];
        }
        int length = paramsTypes.length;
        this.paramsTypes = new TypeLetter[length];
        for (int i=0;i<length;i++) {
            this.paramsTypes[i] = new TypeLetter(paramsTypes[i]);
        }
        returnType = null;

    }

    private MethodLetter() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelableArray(paramsTypes, flags);
        dest.writeParcelable(returnType, flags);

    }

    public TypeLetter[] getParameterTypes() {
        return paramsTypes;
    }

    public TypeLetter getReturnType() {
        return returnType;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // TypeLetter's class loader is used for both the parameter array and the return type,
        // because every element written by writeToParcel is a TypeLetter.
        ClassLoader classLoader = TypeLetter.class.getClassLoader();
        Parcelable[] parcelables = in.readParcelableArray(classLoader);
        if (parcelables == null) {
            paramsTypes = null;
        } else {
            int length = parcelables.length;
            paramsTypes = new TypeLetter[length];
            for (int i=0;i<length;i++) {
                // readParcelableArray returns a Parcelable[], which cannot be cast to TypeLetter[]
                // as a whole, so each element is cast and copied one at a time.
                paramsTypes[i] = (TypeLetter) parcelables[i];
            }
        }
        returnType = in.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MethodLetter> CREATOR = new Creator<MethodLetter>() {
        @Override
        public MethodLetter createFromParcel(Parcel source) {
            MethodLetter methodLetter = new MethodLetter();
            methodLetter.readFromParcel(source);
            return methodLetter;
        }

        @Override
        public MethodLetter[] newArray(int size) {
            return new MethodLetter[size];
        }
    };
}
