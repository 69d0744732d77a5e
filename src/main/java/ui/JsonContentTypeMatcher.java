/*
 * Gson-based message converter that declares text/json, application/json and text/html, each with
 * UTF-8, as supported, so responses labelled as HTML are also read as JSON.
 */
package ui;

import org.springframework.http.MediaType;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JsonContentTypeMatcher extends GsonHttpMessageConverter {

    @Override
    public List<MediaType> getSupportedMediaTypes() {
        List<MediaType> contentTypes = new ArrayList<>(0);
        contentTypes.add(new MediaType("text", "json", StandardCharsets.UTF_8));
        contentTypes.add(new MediaType("application", "json", StandardCharsets.UTF_8));
        contentTypes.add(new MediaType("text", "html", StandardCharsets.UTF_8));
        return contentTypes;
    }
}
