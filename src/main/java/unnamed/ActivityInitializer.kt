package unnamed

/** 网页页面的初始化（同 [ActivityAssistant]：软键盘弹出时调整页面高度） */
typealias ActivityInitializer = ActivityAssistant
