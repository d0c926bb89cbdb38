package com.brirolor.mtwearpro.network.exception;

/**
 * Every failure of a cloud API call: the server's code and message, or "1002" for a network
 * failure and "1001" for a reply that can't be read.
 */
public class ApiException extends RuntimeException {
    public static final String NETWORK_ERROR = "1002";
    public static final String PARSE_ERROR = "1001";

    private final String code;
    private final String displayMessage;

    public ApiException(String code, String displayMessage) {
        super(code + ": " + displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
