/*
 * Appends floats into a fixed-length array, using the position that BaseArrayBuffer keeps as the
 * next write index. toArray copies into a new array of size() elements.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayBuffer extends BaseArrayBuffer<float[]> {

  @NonNull
  public final float[] data;

  public FloatArrayBuffer(int size) {
    super(size);
    data = new float[size];
  }

  final public void add(float input) {
    var data = this.data;
    var index = getPosition();
    // The position moves on before the write, so the value lands at the old index.
    setPosition(index + 1);
    data[index] = input;
  }

  @Override public int sizeOf(@NonNull float[] array) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    return array.length;
  }

  @NonNull
  final public float[] toArray() {
    return copyInto(data, new float[size()]);
  }
}
