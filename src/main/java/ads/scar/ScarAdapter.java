/*
 * Base class for ad adapters that stores the context, metadata, query info and error handler. On
 * loadAd it builds an AdRequest from the query info plus the metadata's ad string. It then hands
 * that request to the subclass's loadAdWithRequest.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

import adapi.AdLoadListener;
import adapi.AdMetadata;
import adapi.ScarAd;
import adcommon.AdErrorHandler;
import adcommon.AdErrors;
import adquery.QueryInfoHolder;

public abstract class ScarAdapter implements ScarAd {

    protected AdMetadata _scarAdMetadata;
    protected Context _context;
    protected QueryInfoHolder queryInfo;
    protected AdErrorHandler errorReporter;

    public ScarAdapter(Context context, AdMetadata scarAd, QueryInfoHolder queryInfo, AdErrorHandler errorReporter) {
        this._context = context;
        this._scarAdMetadata = scarAd;
        this.queryInfo = queryInfo;
        this.errorReporter = errorReporter;
    }

    @Override
    public void loadAd(AdLoadListener loadCallback) {
        // Without query info no request is built and the subclass is never called. The error
        // handler receives a missing-query-info error instead.
        if (queryInfo != null) {
            AdInfo adb =
                    new AdInfo(
                            queryInfo.getQueryInfo(), _scarAdMetadata.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adb).build();
            loadAdWithRequest(loadCallback, adRequest);
        } else {
            errorReporter.handleError(AdErrors.missingQueryInfo(_scarAdMetadata));
        }
    }

    /**
     * Each concrete ad type attaches its listeners here and starts the actual load with the
     * prepared request.
     */
    protected abstract void loadAdWithRequest(AdLoadListener loadCallback, AdRequest adRequest);
}
