package unnamed

/** 信息流页面的回调：频道、频道内容（即 [ContentCallback]） */
typealias InfoCallback = ContentCallback
