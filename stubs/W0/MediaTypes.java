// Stands in for the shrunk HTTP client's media type parser.
package W0;

import O0.MediaType;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaTypes {
    private static final Pattern TYPE = Pattern.compile("\\s*[\\w.+-]+/[\\w.+-]+\\s*");
    /**
     * Values here cannot hold spaces or semicolons even when quoted, which OkHttp's quoted-string
     * form allows.
     */
    private static final Pattern PARAMETER = Pattern.compile(";\\s*([^\\s;=]+)=\"?([^\\s;\"]*)\"?\\s*");

    public static MediaType parse(String string) {
        Matcher type = TYPE.matcher(string);
        Matcher parameter = PARAMETER.matcher(string);
        if (!type.lookingAt()) throw new IllegalArgumentException(string);
        List<String> parameters = new ArrayList<>();
        for (int i = type.end(); i < string.length(); i = parameter.end()) {
            if (!parameter.region(i, string.length()).lookingAt()) throw new IllegalArgumentException(string);
            parameters.add(parameter.group(1));
            parameters.add(parameter.group(2));
        }
        return new MediaType(string, parameters.toArray(new String[0]));
    }
}
