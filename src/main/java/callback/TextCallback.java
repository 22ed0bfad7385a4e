/*
 * Single-method callback that receives one piece of text.
 */
package callback;

public interface TextCallback {
    void onText(String text);
}
