// Stands in for the shrunk HTTP client's media type: the type as written and its parameters as name/value pairs.
package O0;

import java.util.regex.Pattern;

public final class MediaType {
    public static final Pattern TYPE_PATTERN = Pattern.compile("\\s*[\\w.+-]+/[\\w.+-]+\\s*");
    private final String mediaType;
    public final String[] parameters;

    public MediaType(String mediaType, String[] parameters) {
        this.mediaType = mediaType;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
