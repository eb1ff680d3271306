/*
 * Runs as a suspend function on a coroutine scope to put a fetched CheckResultBean into the
 * authentication form: it sets the company name, then passes each non-null picture, with its image
 * view and AuthenticationPictureEnum key, to fragment.asFile.
 */
package com.alvatix.meimiaomiao.fragment.authentication

import com.alvatix.meimiaomiao.constants.AuthenticationPictureEnum
import com.alvatix.meimiaomiao.entity.CheckResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Fills the form with a previously submitted authentication and shows its pictures
internal class AuthenticationFragmentSetResponseClosure(
        private val response: CheckResultBean,
        private val fragment: AuthenticationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.etCompName.setText(response.companyName)
        response.businessLicense?.let {
            fragment.asFile(fragment.binding.ivOne, it, AuthenticationPictureEnum.BUSINESS.license)
        }

        if (response.permitLicense != null) {
            fragment.asFile(fragment.binding.ivTwo, response.permitLicense, AuthenticationPictureEnum.PERMIT.license)
        }

        if (response.proxyBook != null) {
            // A 100 ms pause comes before each of the last two pictures only; the first two are
            // handed over with no delay between them.
            delay(100)
            fragment.asFile(fragment.binding.ivThree, response.proxyBook, AuthenticationPictureEnum.PROXY_BOOK.license)
        }

        if (response.medicalLicense != null) {
            delay(100)
            fragment.asFile(fragment.binding.ivFour, response.medicalLicense, AuthenticationPictureEnum.MEDICAL_LICENSE.license)
        }
    }
}
