package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.zalvotec.polaris.data.letter.type.ParameterLetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParameterLetterTest {

    /** A letter made from a class alone crosses a parcel and leaves the next field in place. */
    @Test
    public void classOnlyLetterCrossesParcel() throws Exception {
        Parcel parcel = Parcel.obtain();
        new ParameterLetter(String.class).writeToParcel(parcel, 0);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        ParameterLetter copy = ParameterLetter.CREATOR.createFromParcel(parcel);
        assertEquals(String.class, copy.getParamType());
        assertEquals(7, parcel.readInt());
        parcel.recycle();
    }
}
