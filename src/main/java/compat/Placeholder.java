/*
 * Declares an empty package-private class with no fields or methods.
 */
package compat;

class Placeholder
{
}
