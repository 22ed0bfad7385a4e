/*
 * Single-method callback that receives one ApiResult.
 */
package callback;

import api.Api.ApiResult;

public interface Callback {
    void onResult(ApiResult response);
}
