/*
 * Declares LegacyBridge as a concrete subclass of LegacyBase that adds no members.
 */
package unnamed

class LegacyBridge : LegacyBase()
