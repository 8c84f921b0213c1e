package com.renlavex.util;

/**
 * A bean holding a typed client callback message.
 */
public class ClientCallbackMessage {
    public static final short GENERIC = 0;
    public static final short INFO = 1;
    public static final short WARNING = 2;
    public static final short ERROR = 3;

    private short type;   //message type.  GENERIC = 0
    private String text;  //message to display to user.

    /**
     * The type is stored as given, even if it matches none of the constants. Only WARNING and
     * ERROR change the text, with no space after the colon: "disk full" becomes "Warning:disk
     * full".
     */
    public ClientCallbackMessage(short pType, String pText) {

        type = pType; //store it

        //warnings and errors get a prefix, other types keep the text as is
        if (pType == INFO) {
            text = pText;
        } else if (pType == WARNING) {
            text = "Warning:" + pText;
        } else if (pType == ERROR) {
            text = "Error:" + pText;
        } else {
            text = pText;
        }
    }

    public short getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return getText();
    }


}
