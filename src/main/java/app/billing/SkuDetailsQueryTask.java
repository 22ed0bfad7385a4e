package app.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/*package*/ class SkuDetailsQueryTask implements Runnable {
    final BillingClientWrapper owner;
    final List skuList;
    final String skuType;
    final SkuDetailsResponseListener listener;

    SkuDetailsQueryTask(BillingClientWrapper owner, List skuList, String skuType, SkuDetailsResponseListener listener) {
        this.owner = owner;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(skuType);

        owner.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsCallback(this));
    }


}
