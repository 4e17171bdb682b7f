package unnamed

public open class oy0 : NullPointerException
{
    constructor()
    constructor(message: String?) : super(message)
}
