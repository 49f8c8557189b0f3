package unnamed

/**
 * 默认样式的站内推送条：没有专门样式的推送类型都用普通的 SnackBar 展示
 */
class DefaultSnackBar : SnackBarView by SnackBarWrapper()
