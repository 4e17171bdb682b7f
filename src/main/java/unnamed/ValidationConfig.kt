package unnamed

/**
 * 配置参数校验模式
 */
internal object ValidationConfig {
    /**
     *     值校验相关配置
     * @see Validator.ValidationMode
     * @see Validator.Logger
     */
    val mode = Validator.ValidationMode.QUIET
}
