package com.renlavex.util;

/**
 * A simple CSV class helper, used for formatting fields
 */
public class CsvHelper {

    private static final char FIELD_SEPARATOR_CHAR = ',';
    private static final char FIELD_WRAPPER_CHAR = '"';
    private static final char NEWLINE_CHAR = '\n'; //Unix-like newline
    private static final char[] CHARS_REQUIRING_QUOTES =
            new char[] {
                    FIELD_SEPARATOR_CHAR,
                    FIELD_WRAPPER_CHAR,
                    NEWLINE_CHAR
            };


    public static final String FIELD_WRAPPER_STR = "" + FIELD_WRAPPER_CHAR;
    public static final String EMBEDDED_QUOTE_ESCAPE_SEQUENCE = "" + FIELD_WRAPPER_CHAR + FIELD_WRAPPER_CHAR;


    /**
     * token must not be null. Only comma, double quote and newline trigger quoting; a carriage
     * return alone does not.
     */
    public static String formatCsvField(String token) {

        //check whether the field requires quoting
        boolean needsQuotes = false;
        for (int i = 0; i < CHARS_REQUIRING_QUOTES.length; i++) {
            if (token.indexOf(CHARS_REQUIRING_QUOTES[i]) != -1) {
                needsQuotes = true;
                break; //short circuit
            }
        }

        if (!needsQuotes) {
            return token;
        } else {
            //The field needs to be quoted, loop through escaping
            //quotes and adding the containing quotes
            String toReplace = FIELD_WRAPPER_STR;
            String replaceWith = EMBEDDED_QUOTE_ESCAPE_SEQUENCE;

            StringBuffer returnValue = new StringBuffer();
            int replacementLength = toReplace.length();
            int currentPosition = 0;
            int replaceAt;
            // Each double quote is doubled and the result is wrapped in quotes: a"b becomes
            // "a""b", and x,y becomes "x,y".
            while (currentPosition < token.length()) {
                replaceAt = token.indexOf(toReplace, currentPosition);
                if (replaceAt == -1) {
                    returnValue.append(token.substring(currentPosition));
                    //Set pointer off string to end
                    currentPosition = token.length();
                } else {
                    //advance current pointer to end of replacement charsequence
                    returnValue
                            .append(token.substring(currentPosition, replaceAt ))
                            .append(replaceWith);
                    // Moves past the matched quote so the same quote is not found again.
                    currentPosition = replaceAt + replacementLength;
                }

            }
            return FIELD_WRAPPER_STR + returnValue.toString() + FIELD_WRAPPER_STR;
        }
    }

}
