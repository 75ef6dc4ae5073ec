package unnamed

// Base class of the legacy bridge.
open class LegacyBase
