package network;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

public interface Fetcher {
    BitMatrix fetch(String endpointUrl, BarcodeFormat endpointType, int actorId, int modelId)
            throws FetchException;

    BitMatrix fetch(String urlTemplate, BarcodeFormat endpoint, int actorId, int modelId,
                      Map<EncodeHintType, ?> replacements) throws FetchException;
}
