/*
 * Wraps the support-library fingerprint manager behind one shared instance built with the first
 * context. On API 23 and later it creates the manager, a cancellation signal and an internal
 * callback that forwards authentication events to the current FingerListener. startListening
 * stores the listener, checks readiness through isFinger, then authenticates with a crypto object
 * and retries itself when an exception is thrown. cancelListening cancels the shared signal, and
 * destory drops the shared instance.
 */
package com.calneto.mobile.finger;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * 指纹验证
 */
public class FingerprintUtil {
    private Context mContext;
    private CancellationSignal mCancellationSignal;
    private FingerprintManagerCompat manager;
    private KeyguardManager mKeyManager;
    /**
     * Reports a plain non-match as onFail with isWaring true and a fixed message.
     */
    private FingerprintManagerCompat.AuthenticationCallback mSelfCancelled;
    private FingerListener listener;
    static FingerprintUtil fingerprintUtil;
    private FingerprintUtil(Context mContext) {
        // Below API 23 manager and the signal stay null, so methods that reach manager without a
        // version check will throw there.
        this.mContext = mContext;
        mKeyManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = FingerprintManagerCompat.from(mContext);
            mCancellationSignal = new CancellationSignal();
            initSelfCancelled();
        }
    }

    private void initSelfCancelled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mSelfCancelled = new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    listener.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                   listener.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    listener.onSuccess(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFail(true,"识别失败");
                }
            };
        }
    }

    /**
     * Later contexts are ignored until destory clears the shared instance.
     */
    public static FingerprintUtil getInstance(Context context){
        if(fingerprintUtil==null){
            fingerprintUtil=new FingerprintUtil(context);
        }
        return fingerprintUtil;
    }
    /**
     * Clears the shared reference so the next getInstance builds a new instance with a fresh
     * context.
     */
    public void destory(){
        if(fingerprintUtil!=null){
            manager=null;
            mKeyManager=null;
            mCancellationSignal=null;
            mSelfCancelled=null;
            fingerprintUtil=null;
        }
    }
    /**
     * Counts exceptions caught in startListening, and nothing here lowers it. The first three
     * exceptions each retry, and the fourth fails.
     */
    int count = 0;

    /**
     * The listener is stored before any check so the internal callback and cancelListening reach
     * it. Missing permission fails at once.
     */
    public void startListening(FingerListener listener) {
        this.listener = listener;
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)) {
            listener.onFail(false,"未开启权限");
            return;
        }
        try {
            CryptoObjectHelper helper = new CryptoObjectHelper();
            // A null result means all checks passed. Below API 23 only permission and lock-screen
            // security are checked, and onStartListening still fires although nothing is
            // authenticated.
            if (isFinger() == null) {
                listener.onStartListening();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A cancelled CancellationSignal is replaced before authenticating again.
                    if (mCancellationSignal.isCanceled()) {
                        mCancellationSignal = new CancellationSignal();
                    }
                    manager.authenticate(helper.buildCryptoObject(),
                            0 , mCancellationSignal, mSelfCancelled, null);
                }
            }else{
                listener.onFail(false,isFinger());
            }
        }catch (Exception e) {
            e.printStackTrace();
            if(count==3) {
                listener.onFail(false,"识别失败");
                return;
            }
            count++;
            startListening(listener);
        }

    }
    /**
     * Returns a message for the first unmet requirement, checked in this order: permission,
     * hardware, lock-screen security, enrolled fingerprints. Returns null when all are met.
     */
    public String isFinger() {
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)) {
            return "没有指纹识别权限";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !manager.isHardwareDetected())
        {
            return "没有指纹识别模块";
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !mKeyManager.isKeyguardSecure()) {
           return "没有开启锁屏密码";
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !manager.hasEnrolledFingerprints()) {
            return "没有录入指纹";
        }
       return null;
    }
    public boolean hasPermission(){
        if(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)){
            return true;
        }
        return false;
    }
    /**
     * Below API 23 this is always false.
     */
    public boolean hasFinger(){
        if(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if(!manager.hasEnrolledFingerprints()){
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    public boolean hasDevice(){
        if(PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)){
            // Below API 23 there is no fingerprint manager, as in hasFinger.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !manager.isHardwareDetected()){
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean checkSDKVersion(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Does nothing when no signal exists, as below API 23 or after destory. Otherwise it cancels
     * the signal and calls onStopListening if a listener was stored.
     */
    public void cancelListening() {
        if (mCancellationSignal != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCancellationSignal.cancel();
            }
            if(listener!=null){
                listener.onStopListening();
            }
        }
    }
}
