package com.appsflyer;

/**
 * A product offered to the game: id, title (price), description and type, sent to the script as JSON.
 */
public class ProductInfo {
    public String id;
    /**
     * BL and CL go out as JSON keys under exactly these names.
     */
    public String BL;
    public String CL;
    public String type;
}
