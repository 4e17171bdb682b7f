/*
 * Holds the two settings of a topics request with value equality, and offers a Builder that
 * refuses to build without an ads SDK name.
 */
package unnamed

class GetTopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsRequest) return false
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Combines the fields as 31 times the name's hash plus the flag's hash, where a Boolean
        // hashes to 1231 for true and 1237 for false.
        return adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    class Builder {
        var adsSdkName: String = ""
        /**
         * This defaults to true, unlike the constructor's false, so
         * Builder().setAdsSdkName("x").build() is not equal to GetTopicsRequest("x").
         */
        var shouldRecordObservation = true
        fun setAdsSdkName(adsSdkName: String): Builder {
            this.adsSdkName = adsSdkName
            return this
        }

        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder {
            this.shouldRecordObservation = shouldRecordObservation
            return this
        }

        fun build(): GetTopicsRequest {
            if (adsSdkName.isEmpty()) {
                throw IllegalStateException("adsSdkName must be set")
            }
            return GetTopicsRequest(adsSdkName, shouldRecordObservation)
        }
    }
}
