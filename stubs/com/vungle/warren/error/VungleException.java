// Stand-in for the Vungle SDK: the error its callbacks report.
package com.vungle.warren.error;

public class VungleException extends Exception {

    public VungleException(String message) {
        super(message);
    }
}
