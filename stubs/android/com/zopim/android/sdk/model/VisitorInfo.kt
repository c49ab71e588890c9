// Stand-in for the Zopim chat SDK's model (no registry serves the SDK): who the visitor is, built as the app builds it.
package com.zopim.android.sdk.model

class VisitorInfo private constructor(
    val email: String?,
    val name: String?,
    val phoneNumber: String?,
) {
    class Builder {
        private var email: String? = null
        private var name: String? = null
        private var phoneNumber: String? = null

        fun email(email: String?) = apply { this.email = email }

        fun name(name: String?) = apply { this.name = name }

        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }

        fun build() = VisitorInfo(email, name, phoneNumber)
    }
}
