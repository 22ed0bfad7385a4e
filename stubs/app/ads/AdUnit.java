// Stand-in for Fyber Marketplace's AdUnit: a type only here.
package app.ads;

public class AdUnit {}
