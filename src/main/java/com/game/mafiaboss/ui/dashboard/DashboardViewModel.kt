/*
 * Holds the dashboard's token-update reply in LiveData, which survives configuration changes and
 * gives each new observer the latest value.
 */
package com.game.mafiaboss.ui.dashboard

import androidx.lifecycle.ViewModel
import app.update.response.UpdateTokenResponse
import androidx.lifecycle.MutableLiveData

class DashboardViewModel : ViewModel() {
    val updateTokenResponseLiveData = MutableLiveData<UpdateTokenResponse>()
}
