/*
 * Holds one HTTP header element: a required name, an optional value and an ordered array of
 * name/value parameters. The constructor turns a null parameter array into an empty one, so the
 * count, lookup, hash and text methods loop over parameters with no null check. equals and
 * hashCode both use the name, the value and the parameters in order, so they stay consistent.
 * toString writes the name, then "=value" only when a value exists, then "; " before each
 * parameter's own text.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.util.LangUtils;
@NotThreadSafe
public class BasicHeaderElement implements HeaderElement, Cloneable {

    public final String name;
    public final String value;
    public final NameValuePair[] parameters;

    public BasicHeaderElement(String elementName, String elementValue, NameValuePair[] vVarArr) {
        // A null name is rejected here, but the value may be null.
        this.name = Args.notNull(elementName, "Name");
        this.value = elementValue;
        // The caller's array is stored as given, not copied, so later changes to it show through
        // this element.
        if (vVarArr != null) {
            this.parameters = vVarArr;
        } else {
            this.parameters = new NameValuePair[0];
        }
    }

    public BasicHeaderElement(String elementName, String elementValue) {
        this(elementName, elementValue, null);
    }

    @Override
    public NameValuePair getParameter(int i) {
        // There is no range check: an index outside 0 to getParameterCount()-1 throws
        // ArrayIndexOutOfBoundsException.
        return parameters[i];
    }

    @Override
    public NameValuePair getParameterByName(String paramName) {
        Args.notNull(paramName, "Name");
        // The name match ignores case, and the first match wins when names repeat; null means no
        // parameter matched.
        for (NameValuePair vVar : this.parameters) {
            if (vVar.getName().equalsIgnoreCase(paramName)) {
                return vVar;
            }
        }
        return null;
    }

    @Override
    public int getParameterCount() {
        return this.parameters.length;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The clone is shallow, so it shares the parameters array with this element.
        return super.clone();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        boolean equal = false;
        if (other instanceof BasicHeaderElement) {
            BasicHeaderElement basicHeaderElement = (BasicHeaderElement) other;
            if (this.name.equals(basicHeaderElement.name) && LangUtils.equals(this.value, basicHeaderElement.value) && LangUtils.equals(this.parameters, basicHeaderElement.parameters)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public NameValuePair[] getParameters() {
        // Returns a copy of the array, so callers cannot swap out this element's entries, though
        // the pair objects are shared.
        return this.parameters.clone();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Starts from seed 17, then folds in the name, the value and each parameter in array
        // order, matching the fields equals compares.
        int hash = LangUtils.hashCode(LangUtils.hashCode(17, this.name), this.value);
        for (NameValuePair parameter : this.parameters) {
            hash = LangUtils.hashCode(hash, parameter);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        if (this.value != null) {
            sb.append("=");
            sb.append(this.value);
        }
        for (NameValuePair vVar : this.parameters) {
            sb.append("; ");
            sb.append(vVar);
        }
        return sb.toString();
    }

}
