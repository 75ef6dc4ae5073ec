package unnamed

/**
 * One comment in the comment page's list, with the reply to it.
 */
data class CommentItem(
    val content: String,
    val commentTime: String,
    val replyTime: String,
    val replyContent: String
)
