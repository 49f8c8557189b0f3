/*
 * Holds a raw flag and a type name that checkLetter sets together, and writes them to a Parcel as
 * a byte then a string; readFromParcel reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;

public class TypeDescriptor
{
  protected boolean isRaw;
  protected String typeName;
  
  public String getTypeName()
  {
    return typeName;
  }
  
  public void checkLetter(boolean isRaw, String typeName)
  {
    this.isRaw = isRaw;
    this.typeName = typeName;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Written as 1 or 0; readFromParcel treats any nonzero byte as true.
    byte temp = (byte)((isRaw) ? 1 : 0);
    parcel.writeByte(temp);
    parcel.writeString(typeName);
  }

  public void readFromParcel(Parcel in)
  {
    boolean temp = in.readByte() != 0;
    isRaw = temp;
    typeName = in.readString();
  }
  
  public boolean isRaw()
  {
    return isRaw;
  }
}
