package app.ads;

public interface RewardedAd2 extends FullscreenAd<RewardedAdListener> {}
