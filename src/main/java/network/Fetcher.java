package network;

import java.util.Map;

import common.FetchResult;

public interface Fetcher {
    FetchResult fetch(String endpointUrl, Endpoint endpointType, int actorId, int modelId)
            throws FetchException;

    FetchResult fetch(String urlTemplate, Endpoint endpoint, int actorId, int modelId,
                      Map<RequestParams, ?> replacements) throws FetchException;
}
