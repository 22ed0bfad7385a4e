// Stand-in for the Facebook SDK's model manager holder of the task set: the set only names it as its owner.
package app.ml;

final class FeatureSetHolder {
}
