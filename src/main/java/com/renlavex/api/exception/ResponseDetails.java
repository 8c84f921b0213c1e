package com.renlavex.api.exception;

import java.io.Serializable;
import java.util.List;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Some subset of the values defined in one of the several spec docs referenced here:
 * <a href="https://en.wikipedia.org/wiki/Problem_details_for_HTTP_APIs">HTTP Problem details.</a>
 * Each is briefly described below.
 *
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@Builder
public class ResponseDetails implements Serializable {

    /**
     * A description for the error type which is human readable and is intended to provide developers
     * with a simple description of error without including specific details regarding the error case.
     * Example of what can go here (from {@link org.springframework.http.HttpStatus}:
     * <ul>
     * <li>Conflict</li>
     * <li>Service Unavailable</li>
     * <li>Gone</li>
     * <li>Method Not Allowed</li>
     * <li>Gateway Timeout</li>
     * </ul>
     */
    private String title;
    /***
     * The HTTP status code often indicates the error case but because it is also interpreted by HTTP
     * clients as the server's response to the request, it is not necessarily advisable to provide the
     * same code in this member.
     */
    private Integer status;
    /***
     * A description of the specific error case. It's kind of like the focus or relevant data of the
     * title/type combination.
     */
    private String detail;
    /***
     * Our own addition, derived from the loosely defined errors member that appears in the HTTP API
     * Problem doc: a list of problems with individual fields.
     */
    private List<FieldError> errors;
}
