package app.ads;

public interface RewardedListener extends AdListener2<RewardedAd2> {}
