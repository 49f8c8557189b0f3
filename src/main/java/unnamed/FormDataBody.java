/*
 * Multipart body that holds a fixed list of form parts. For each part it writes the
 * Content-Disposition header, and it writes the Content-Type header only when the part's entity
 * has a content type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

public class FormDataBody extends MultipartBody {
    public final List<FormPart> parts;

    public FormDataBody(Charset charset, String boundary, List<FormPart> parts) {
        super(charset, boundary);
        this.parts = parts;
    }

    @Override
    public void writePart(FormPart part, OutputStream outputStream) throws IOException {
        NamedItemList headers = part.getHeaders();
        writeHeader(headers.getFirst("Content-Disposition"), charset, outputStream);
        // Skipped when the entity has no content type.
        if (part.getEntity().getContentType() != null) {
            writeHeader(headers.getFirst("Content-Type"), charset, outputStream);
        }
    }

    @Override
    public List<FormPart> getParts() {
        return parts;
    }
}
