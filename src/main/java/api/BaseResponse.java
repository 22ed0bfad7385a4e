package api;

import annotation.FieldName;

// Envelope of a server answer: an error code, its message and the data.
public class BaseResponse<T> {
    /**
     * The billing callbacks treat an errorCode of 0 as success.
     */
    @FieldName("")
    public long errorCode;

    @FieldName("")
    public String message;

    @FieldName("")
    public T data;
}
