package app.ads;

public interface InterstitialListener extends AdListener2<InterstitialAd2> {}
