package com.game.mafiaboss.ui.dashboard

import androidx.lifecycle.ViewModel
import app.update.response.UpdateTokenResponse
import f.p.p

class DashboardViewModel : ViewModel() {
    val updateTokenResponseLiveData = p<UpdateTokenResponse>()
}
