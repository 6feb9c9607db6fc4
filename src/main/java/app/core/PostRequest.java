package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A POST to a provider's server: the body when set, else the form values (formData, or the
 * parameters when formData is empty) form-encoded.
 */
public final class PostRequest extends GetRequest {
    public final LinkedHashMap formData = new LinkedHashMap();

    public PostRequest(String url) {
        super(url);
        this.post = true;
    }

    @Override
    public Map formValues() {
        return formData.isEmpty() ? params : formData;
    }
}
