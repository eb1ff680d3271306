/*
 * Signs the user in with a phone number plus either a password or an SMS code, or with a one-key
 * token passed in the start intent. setCodeMode switches the second field's hint, input type and
 * the labels between the two modes, and in code mode the send button opens ValidCodeDialog and
 * then runs a sixty-second countdown. Every sign-in path calls ApiClient.login with an observer
 * whose success stores the session in shared preferences, posts the login event and finishes with
 * RESULT_OK. The result is set to RESULT_CANCELED first, so any other exit reports a cancel.
 */
package com.alvatix.meimiaomiao.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alvatix.meimiaomiao.bean.Login
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.constants.EventConstants
import com.alvatix.meimiaomiao.databinding.ActivityLoginBinding
import com.alvatix.meimiaomiao.dialog.ValidCodeDialog
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference

/**
 * The app's login screen: phone number with password, or with an SMS code (the image captcha of
 * ValidCodeDialog sends it; a new number is registered by its first code login). Started by
 * QuickLoginUtil with the one-key page's token (extras quickLoginToken/ydToken), it exchanges that
 * token at once. A sign-in stores the session as switching account does, announces
 * "login_success" and finishes with RESULT_OK; leaving the screen finishes with RESULT_CANCELED.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    /** true: the second field holds an SMS code; false: the password. */
    private var codeMode = false
    /**
     * Whether the password shows in clear text; reset to hidden whenever password mode is entered.
     */
    private var passwordShown = false
    /**
     * Only one countdown runs at a time: startCountDown cancels the old one, and leaving code mode
     * or destroying the screen cancels it too.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before anything else so that the back image or any other finish without a sign-in
        // returns RESULT_CANCELED; saveSession replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)

        // Prefills the last number stored by a successful sign-in, or leaves the field empty.
        binding.etLoginNumber.setText(MySharedPreference.get("phone", "", this))
        binding.imgLoginBack.setOnClickListener { finish() }
        binding.ivLoginPwd.setOnClickListener { showPassword(!passwordShown) }
        binding.txtStatus.setOnClickListener { setCodeMode(!codeMode) }
        binding.tvLoginRegister.setOnClickListener { setCodeMode(true) }
        // The same view is the forgot-password link in password mode and the send-code button in
        // code mode; in password mode a tap only switches to code mode.
        binding.tvLoginForget.setOnClickListener {
            if (codeMode) sendCode() else setCodeMode(true)
        }
        binding.txtAgreement.setOnClickListener { openWeb("用户协议", USER_AGREEMENT) }
        binding.txtPrivacy.setOnClickListener { openWeb("隐私政策", PRIVACY_POLICY) }
        binding.btnLoginLogin.setOnClickListener { login() }
        // Applies password mode explicitly so the hint, input type and labels match codeMode from
        // the start.
        setCodeMode(false)

        val quickToken = intent.getStringExtra(EXTRA_QUICK_LOGIN_TOKEN)
        // A one-key token signs in at once, without the phone field or the agreement box being
        // checked; an absent or empty token leaves the screen for manual sign-in.
        if (!quickToken.isNullOrEmpty()) {
            ApiClient.login("quick", null, quickToken, intent.getStringExtra(EXTRA_YD_TOKEN), loginObserver())
        }
    }

    private fun setCodeMode(code: Boolean) {
        codeMode = code
        // Every mode change clears the field, so a typed password is never sent as a code or the
        // reverse.
        binding.etLoginPassword.setText("")
        if (code) {
            binding.etLoginPassword.hint = "请输入验证码"
            binding.etLoginPassword.inputType = InputType.TYPE_CLASS_NUMBER
            binding.ivLoginPwd.visibility = View.GONE
            binding.tvLoginForget.text = "获取验证码"
            binding.txtStatus.text = "密码登录"
        } else {
            binding.etLoginPassword.hint = "请输入密码"
            binding.etLoginPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.ivLoginPwd.visibility = View.VISIBLE
            binding.tvLoginForget.text = "忘记密码"
            binding.txtStatus.text = "验证码登录"
            // Leaving code mode stops a running countdown and re-enables the link, which would
            // otherwise stay disabled showing the seconds left.
            timer?.cancel()
            binding.tvLoginForget.isEnabled = true
            showPassword(false)
        }
    }

    private fun showPassword(shown: Boolean) {
        passwordShown = shown
        binding.etLoginPassword.transformationMethod =
            if (shown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Changing the transformation moves the cursor, so it is put back at the end of the text.
        binding.etLoginPassword.setSelection(binding.etLoginPassword.text.length)
    }

    private fun phone(): String? {
        val phone = binding.etLoginNumber.text.toString().trim()
        // Returns null for anything but an eleven-digit number; callers just return on null with
        // no message of their own.
        return if (LumberUtils.isElevenDigitNumber(phone, this)) phone else null
    }

    private fun sendCode() {
        val phone = phone() ?: return
        ValidCodeDialog(this, phone, "login", object : ValidCodeDialog.Result {
            override fun text(text: String) {
                Toast.makeText(this@LoginActivity, "验证码已发送", Toast.LENGTH_SHORT).show()
                // The countdown starts only after the dialog reports the code sent, so a dismissed
                // captcha leaves the button enabled.
                startCountDown()
            }
        }).show()
    }

    private fun startCountDown() {
        binding.tvLoginForget.isEnabled = false
        timer?.cancel()
        // Ticks every second for sixty seconds; at 42,500 ms left the label reads 42s, since the
        // division truncates.
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvLoginForget.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                binding.tvLoginForget.isEnabled = true
                binding.tvLoginForget.text = "获取验证码"
            }
        }.start()
    }

    private fun login() {
        val phone = phone() ?: return
        val secret = binding.etLoginPassword.text.toString().trim()
        // Checks run in order: number, then the second field, then the agreement box; the first
        // failure stops with its message.
        if (secret.isEmpty()) {
            Toast.makeText(this, if (codeMode) "请输入验证码" else "请输入密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (!binding.cbRegister.isChecked) {
            Toast.makeText(this, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show()
            return
        }
        if (codeMode) {
            ApiClient.login("code", phone, null, secret, loginObserver())
        } else {
            ApiClient.login("password", phone, secret, null, loginObserver())
        }
    }

    /**
     * A fresh observer for each request; only success is handled here, anything else is left to
     * HttpObserver.
     */
    private fun loginObserver() = object : HttpObserver<Login>(this, true) {
        override fun success(resultBean: Login) {
            saveSession(resultBean)
        }
    }

    private fun saveSession(login: Login) {
        MySharedPreference.save("token", login.token, this)
        MySharedPreference.save("roles", login.roles, this)
        MySharedPreference.save(Constant.RECEPTIONID, login.receptionistId, this)
        MySharedPreference.save("PHONE_CONNECT", login.contactPhone, this)
        MySharedPreference.save("shoppingSum", login.cartAmount, this)
        MySharedPreference.save("sub_name", login.subName, this)
        MySharedPreference.save("userName", login.userName, this)
        // the number typed, without phone()'s toast: a one-key sign-in leaves the field as it was
        binding.etLoginNumber.text.toString().trim().takeIf { it.length == 11 }?.let { MySharedPreference.save("phone", it, this) }
        // The event is posted before the result is set and the screen finishes.
        LumberUtils.rxBusPost(EventConstants.LOGIN_SUCCESS)
        setResult(RESULT_OK)
        finish()
    }

    private fun openWeb(title: String, link: String) {
        startActivity(Intent(this, FourOralActivity::class.java).putExtra("title", title).putExtra("link", link))
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks do not touch the views after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Public so that the code starting this screen and onCreate share the extra names.
         */
        const val EXTRA_QUICK_LOGIN_TOKEN = "quickLoginToken"
        const val EXTRA_YD_TOKEN = "ydToken"
        private const val USER_AGREEMENT = "https://m.shop.example/userAuthAgreement.html"
        private const val PRIVACY_POLICY = "https://m.shop.example/privacyPolicy"
    }
}
