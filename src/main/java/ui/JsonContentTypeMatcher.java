package ui;

import http.ContentType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JsonContentTypeMatcher extends converter.MessageConverter {

    @Override
    public List<ContentType> getContentTypes() {
        List<ContentType> contentTypes = new ArrayList<>(0);
        contentTypes.add(new ContentType("text", "json", StandardCharsets.UTF_8));
        contentTypes.add(new ContentType("application", "json", StandardCharsets.UTF_8));
        contentTypes.add(new ContentType("text", "html", StandardCharsets.UTF_8));
        return contentTypes;
    }
}
