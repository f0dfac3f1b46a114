package com.game.mafiaboss.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.user.api.ApiClient
import app.update.request.UpdateTokenRequest
import app.update.response.UpdateTokenResponse
import app.util.Utils
import com.game.mafiaboss.R
import com.game.mafiaboss.ui.dashboard.DashboardActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

/**
 * Push tokens and messages are handled here. Shared preferences hold the token, the user id and an
 * "isRegistered" flag.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Called when a new token is received. Stores it and, if the device is not yet
    // registered, sends it to the server together with the stored user id.
    override fun onNewToken(token: String) {
        // An empty token is not stored, so a token stored earlier stays in place.
        if (token.isNotEmpty()) {
            val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
            sharedPref.edit().putString("deviceToken", token).apply()
        }
        val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
        val isTokenUpdated = sharedPref.getBoolean("isRegistered", false)

        // The token is sent only while "isRegistered" is false. After the server accepts one,
        // later tokens are only stored locally.
        if (!isTokenUpdated) {
            val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
            val userId = sharedPref.getString("userId", "")!!


            // Without a stored user id nothing is sent and the flag stays false, so a later
            // onNewToken tries again.
            if (userId.isNotEmpty()) {
                val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                val deviceToken = sharedPref.getString("deviceToken", "")!!

                if (deviceToken.isNotEmpty()) {
                    val request = UpdateTokenRequest()

                    val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                    request.userId = sharedPref.getString("userId", "")!!
                    request.deviceType = "Android"
                    // The token passed to this call is sent, not the stored one read above.
                    request.accessToken = token

                    ApiClient.apiService.value.updateToken(
                        Utils.toRequestBody(request)
                    ).enqueue(object : Callback<UpdateTokenResponse> {
                        override fun onResponse(
                            call: Call<UpdateTokenResponse>, response: Response<UpdateTokenResponse>
                        ) {
                            // Only a successful HTTP response sets the flag. A failure leaves it
                            // false, so the next onNewToken retries.
                            if (response.isSuccessful) {
                                val sharedPref = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                                sharedPref.edit().putBoolean("isRegistered", true).apply()
                            }
                        }
                        override fun onFailure(call: Call<UpdateTokenResponse>, t: Throwable) {
                        }
                    })
                }
            }
        }
    }

    // Called when a push notification is received; shows it as a system notification.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val intent = Intent(this@MyFirebaseMessagingService, DashboardActivity::class.java)
            intent.putExtra("redirect_url", remoteMessage.data["redirect_url"])
            // CLEAR_TOP with SINGLE_TOP reuses a running DashboardActivity and delivers the intent
            // to onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The id is milliseconds folded into Int range. As the request code it gives each
            // notification its own PendingIntent, so each opens its own "redirect_url".
            val notificationId = (Date().time % Int.MAX_VALUE).toInt()
            val pendingIntent =
                PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val channelId = getString(R.string.notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // A non-numeric "badge" throws here, and the catch below logs it and drops the notification.
            // A missing one gives a count of 1.
            val badgeCount = remoteMessage.data["badge"]?.toInt() ?: 1
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.img_noti) //a resource for your custom small icon
                .setContentTitle(remoteMessage.data["title"]) //the "title" value you sent in your notification
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        remoteMessage.data["description"]
                    )
                )
                .setContentText(remoteMessage.data["description"])
                .setColor(ContextCompat.getColor(this, R.color.colorBlack))
                .setNumber(badgeCount)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "General Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Creating a channel that already exists keeps its first importance, so repeating
                // this for every message does not reset user changes.
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(
                notificationId,
                notificationBuilder.build()
            )
        } catch (e: Exception) {
            Log.e("MyFirebaseMsgService", "Notification not shown", e)
        }
    }
}
