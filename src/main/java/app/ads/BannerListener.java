package app.ads;

public interface BannerListener extends AdListener2<BannerAd> {}
