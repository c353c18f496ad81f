/*
 * Empty marker interface with no members. Implementing it adds no behavior on its own.
 */
package app.base.tag;

public interface ScanMarker {
}
