/*
 * Shows the queue of room members waiting for a seat, the current viewer's place in it, and a
 * cancel action. Every constructor calls init, which inflates the layout, builds the list adapter
 * and wires two click listeners. waitMember posts the room id, fills the adapter with the returned
 * queue and shows how many entries come before the viewer. The cancel button posts a removal
 * request; once the server accepts it, this view hides, notifies cancelApplySeatClickCallback and
 * calls invitationToWheat(6). All requests read room and account ids from liveInfo, which should
 * be set before they run.
 */
package com.alvatix.meimiaomiao.live.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.OKHttpUICallback2
import com.alvatix.meimiaomiao.base.OkHttpManger
import com.alvatix.meimiaomiao.configure.AppResult2
import com.alvatix.meimiaomiao.live.adapter.WaitMemberListAdapter
import com.alvatix.meimiaomiao.live.bean.SeatListBean
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import okhttp3.Call
import java.util.HashMap

class WaitAnchorAcceptView : RelativeLayout {
    /**
     * Source of the room id and of the viewer's account and uid for every request; of the
     * constructors, only the LiveInfo one sets it before init runs.
     */
    var liveInfo: LiveInfo? = null
    var vTop: View? = null
    var tvCancel: TextView? = null
    private var tvWaitCount: TextView? = null
    var waitMemberListAdapter: WaitMemberListAdapter? = null


    constructor(context: Context?) : super(context) {
        init(context)
    }


    constructor(context: Context?, info: LiveInfo) : super(context) {
        liveInfo = info
        init(context)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context?) {
        LayoutInflater.from(context)
            .inflate(R.layout.biz_live_view_wait_anchor_accept, this, true)

        tvWaitCount = findViewById(R.id.tv_wait_count)
        val rv = findViewById<RecyclerView>(R.id.rv_wait_member)


        // The adapter receives the viewer's account as a string captured at this moment. When
        // liveInfo is still null, as in the one- and three-argument constructors, it receives the
        // text "null", and later assignments to liveInfo do not reach it.
        waitMemberListAdapter = WaitMemberListAdapter(
            R.layout.item_study_wait_member, liveInfo?.joinUserInfo?.imAccid.toString()
        )
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = waitMemberListAdapter

        vTop = findViewById(R.id.v_top)
        // Tapping the top area only hides this view; no request is sent.
        vTop?.setOnClickListener {
            visibility = GONE
        }
        tvCancel = findViewById(R.id.tv_cancel)

        tvCancel?.setOnClickListener {
            // The button stays disabled until a response arrives, so repeated taps cannot send
            // duplicate removal requests.
            tvCancel?.isEnabled = false
            val map: MutableMap<String, Any> =
                HashMap()
            map["roomid"] = liveInfo?.live?.chatRoomId.toString()
            map["accid"] = liveInfo?.joinUserInfo?.imAccid.toString()
            map["uid"] = liveInfo?.joinUserInfo?.roomUid.toString()
            map["tableStatus"] = 2
            OkHttpManger.getInstance()
                .postJsonRx(
                    "https://service.live-app.example/authapi/putBackQueue",
                    object : OKHttpUICallback2.ResultCallback<AppResult2<List<String>>>() {
                        override fun onSuccess(appResult2: AppResult2<List<String>>?) {

                            tvCancel?.isEnabled = true
                            // A refused removal leaves the viewer in the queue, still shown.
                            if (appResult2?.isSuccess != true) return
                            // The view hides only after the server accepts the removal; the host
                            // is notified through the callback before the follow-up request is
                            // sent.
                            visibility = GONE
                            cancelApplySeatClickCallback?.cancel()

                            invitationToWheat(6)

                        }

                        override fun onError(e: Throwable) {
                            Log.d("####", e.toString())
                        }

                        // On a failed call the view is shown again and the button re-enabled so
                        // the user can retry; the Throwable overload above only logs.
                        override fun onError(call: Call, e: Exception) {
                            Log.d("####", e.toString())
                            ToastUtils.showShort(e.toString())
                            visibility = VISIBLE
                            tvCancel?.isEnabled = true
                        }
                    }, map
                )
        }


    }

    /**
     * Sends the viewer's own account as both sender and target, with camera and microphone flags
     * set to 1, and passes mRoomType through unchanged. liveInfo.joinUserInfo.imAccid must be
     * non-null, because the !! operators throw otherwise.
     */
    fun invitationToWheat(mRoomType: Int) {
        val map: MutableMap<String, Any> =
            HashMap()
        map["roomid"] = liveInfo?.live?.chatRoomId.toString()
        map["fromAccid"] = liveInfo?.joinUserInfo?.imAccid!!
        map["roomType"] = mRoomType

        map["targetId"] = liveInfo?.joinUserInfo?.imAccid!!
        map["cameraStatus"] = 1
        map["microphoneStatus"] = 1

        OkHttpManger.getInstance()
            .postJsonRx(
                "https://service.live-app.example/authapi/invitationToWheat",
                object :
                    OKHttpUICallback2.ResultCallback<AppResult2<List<SeatListBean?>>>() {
                    override fun onSuccess(appResult2: AppResult2<List<SeatListBean?>>?) {

                        appResult2!!.isSuccess
                    }

                    override fun onError(e: Throwable) {
                        Log.d("####", e.toString())
                    }

                    override fun onError(call: Call, e: Exception) {
                        Log.d("####", e.toString())
                    }
                }, map
            )
    }

    /**
     * Fetches the room's queue and shows it in the list and the wait count; failures are only
     * logged, so both keep their previous content.
     */
    fun waitMember() {
        val map: MutableMap<String, Any> =
            HashMap()
        map["roomid"] = liveInfo?.live?.chatRoomId.toString()
        map["type"] = 1

        OkHttpManger.getInstance()
            .postJsonRx(
                "https://service.live-app.example/authapi/getMicrophoneList",
                object :
                    OKHttpUICallback2.ResultCallback<AppResult2<List<SeatListBean>?>?>() {
                    override fun onSuccess(appResult2: AppResult2<List<SeatListBean>?>?) {
                        if (appResult2!!.isSuccess) {
                            // An empty queue may come without data; it is shown as no members.
                            val dataList = appResult2.data as ArrayList<SeatListBean>? ?: arrayListOf()
                            waitMemberListAdapter?.setNewData(dataList)
                            // The viewer's index equals the number of members ahead: at index 2
                            // the text reads 需要等待2人. If the viewer is not in the list, the text
                            // keeps its previous value; with repeated entries, the last match
                            // wins.
                            for (index in 0 until dataList.size) {
                                if (dataList.get(index).accid == liveInfo?.joinUserInfo?.imAccid.toString()) {
                                    tvWaitCount?.text = "需要等待${index}人"

                                }
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.d("####", e.toString())
                    }

                    override fun onError(call: Call, e: Exception) {
                        Log.d("####", e.toString())
                    }
                }, map
            )
    }


    /**
     * Set by the host to learn of a successful cancel; while it is null, nobody is notified.
     */
    var cancelApplySeatClickCallback: CancelApplySeatClickCallback? = null

    interface CancelApplySeatClickCallback {
        fun cancel()
    }
}
