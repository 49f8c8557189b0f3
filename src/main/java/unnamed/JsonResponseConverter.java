/*
 * Retrofit converter that reads the whole response body, asks SignUtils for an error code, and
 * then either parses the JSON into the target type or throws ResultException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.protocol.network.exception.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Json Response 转换器
 */

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final Type type;
  public final boolean ignoreErrors;

  public JsonResponseConverter(final Type type, final boolean ignoreErrors) {
    this.gson = GsonProvider.getGson();
    this.type = type;
    this.ignoreErrors = ignoreErrors;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    String json = value.string();
    // Code 0 parses the body, codes 1 and 2 throw ResultException carrying ignoreErrors, and any
    // other code makes convert return null.
    int code = SignUtils.checkErrorResponse(json);
    if (code == 0) {
      return parseBody(json);
    }
    if (code == 1) {
      throw new ResultException(1, "ticket error", ignoreErrors);
    } else if (code == 2) {
      throw new ResultException(2, "sign error", ignoreErrors);
    }
    return null;
  }

  public final T parseBody(String json) {
    // A String target gets the raw JSON text unparsed; every other type goes through Gson.
    if (TypeToken.get(type).getRawType() == String.class) {
      return (T) json;
    } else {
      return gson.fromJson(json, type);
    }
  }
}
