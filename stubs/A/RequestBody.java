// Stands in for the shrunk HTTP client's request body: a content type and the slice of bytes it sends.
package A;

import O0.MediaType;

public record RequestBody(MediaType contentType, int byteCount, byte[] bytes, int offset) {
}
