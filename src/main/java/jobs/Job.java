package jobs;

import api.BaseResponse;

/**
 * A message to the game server; its body is {@code data}.
 */
public class Job<D> extends BaseResponse<D> {
}
