// Stands in for the shrunk HTTP client's media type: the type as written and its parameters as name/value pairs.
package O0;

public final class MediaType {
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
