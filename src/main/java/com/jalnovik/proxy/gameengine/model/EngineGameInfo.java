/*
 * Holds the data needed to launch one game, built either from a launch-scheme URL or from explicit
 * fields. It is passed between components as a `Parcelable`. Both public constructors read the
 * same JSON keys: `ext`, `engineName`, `localDebug` and `runUrl`. `writeToParcel` and `CREATOR`
 * must write and read the fields in one identical order.
 */
package com.jalnovik.proxy.gameengine.model;

import static com.jalnovik.proxy.gameengine.GameEngineProxy.GAME_ENGINE_SCHEME_ACTION;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import org.json.JSONObject;

public class EngineGameInfo implements Parcelable {
	private static final String TAG = "GameEngine.EngineGameInfo";
	public static final String STR_SATRE_ENGINE_DISPLAY_H = "landscape";
	public static final String STR_SATRE_ENGINE_DISPLAY_V = "portrait";
	//游戏ID
	public String mGameId = "";
	//游戏屏幕方向
	public String mOrientation = "";
	//游戏的加载URL
	public String mGameUrl = "";
	//游戏使用的引擎名称
	public String mEngineName = "";
	//游戏是否使用本地调试URL
	public boolean mLocalDebug = false;
	//游戏使用的本地调试URL
	public String mRunUrl = "";
	//分享的游戏名称
	public String mGameName = "";
	//扩展字段
	public String mExt = "";
	// 游戏的截屏图
	public String mGameIconUrl = "";
	// 游戏简介
	public String mGameSum = "";
	//回调url
	public String mGameCallback = "";
	/**
	 * Only `CREATOR` uses this constructor; every field then starts at its default and is
	 * overwritten from the parcel.
	 */
	private EngineGameInfo(){}

	//从url，转存游戏详情
	public EngineGameInfo(String url){
		//这些是游戏信息
		if (!TextUtils.isEmpty(url)
				&& (url.startsWith(GAME_ENGINE_SCHEME_ACTION)
				|| url.startsWith("mqzonev2%3A%2F%2Farouse%2Fgameengine%3F"))) {
			try{
				LogUtil.d(TAG,url);
				Uri uri = Uri.parse(url);
				LogUtil.d(TAG,uri.toString());
				// `getQueryParameter` returns null for an absent parameter, so these fields can
				// become null despite their `""` initialisers.
				mOrientation = uri.getQueryParameter("orientation");
				mGameUrl = uri.getQueryParameter("gameUrl");
				mGameId = uri.getQueryParameter("gameId");
				mGameName = uri.getQueryParameter("gameName");
				mExt = uri.getQueryParameter("ext_info");
				mGameIconUrl = uri.getQueryParameter("gameIconUrl");
				mGameCallback = Uri.decode(uri.getQueryParameter("callback"));
				// If `gameName` is absent, `mGameName` is null and the text contains the literal
				// `null`.
				mGameSum = "我在玩"+mGameName+"，快来QQ空间一起玩吧。";
				LogUtil.e("GameActivity.scheme", " mGameCallback:" + mGameCallback);

				try{
					LogUtil.d(TAG,mExt);
					// `ext_info` holds a JSON object. If that JSON fails to parse, the inner catch
					// keeps `mExt` as the raw `ext_info` text and leaves the query fields already
					// set.
					if(!TextUtils.isEmpty(mExt)) {
						JSONObject jsonObj = new JSONObject(mExt);
						// `optString` yields `""` for a missing key. Any backslashes left after
						// decoding are stripped, so `a\b` becomes `ab`.
						mExt = Uri.decode(jsonObj.optString("ext"));
						if (!TextUtils.isEmpty(mExt) && mExt.contains("\\")) {
							mExt = mExt.replace("\\", "");
						}
						mEngineName = jsonObj.optString("engineName");
						mLocalDebug = jsonObj.optBoolean("localDebug");
						mRunUrl = jsonObj.optString("runUrl");
						LogUtil.e("GameActivity.scheme", " mRunUrl:" + mRunUrl);
					}
				}catch (Exception e) {
					LogUtil.e(TAG," ext info Exception");
				}
			}catch (Exception e){
				LogUtil.e(TAG,"Scheme Parse Error");
			}
		}
	}

	// extData 扩展字段
	public EngineGameInfo(String extData,long gameScreen, long gameId, String gameTitle, String gameIcon, String callback, String sum) {
		try {
			if(!TextUtils.isEmpty(extData)) {
				LogUtil.d(TAG,extData);
				JSONObject ext = new JSONObject(extData);
				mExt = ext.optString("ext");
				if (!TextUtils.isEmpty(mExt) && mExt.contains("\\")) {
					mExt = mExt.replace("\\", "");
				}
				mEngineName = ext.optString("engineName");
				mLocalDebug = ext.optBoolean("localDebug");
				mRunUrl = ext.optString("runUrl");
				LogUtil.d(TAG, mExt);
				LogUtil.d(TAG, mRunUrl);
			}
		} catch (Exception e) {
			LogUtil.e(TAG," ext info is null");
		}

		// Only the value 1 selects landscape; 2 and every other value give portrait.
		if (gameScreen == 1) {//1横屏 2竖屏
			mOrientation = STR_SATRE_ENGINE_DISPLAY_H;
		}else{
			mOrientation = STR_SATRE_ENGINE_DISPLAY_V;
		}

		// The numeric ID is stored as decimal text, so 123 becomes `"123"`.
		mGameId = gameId + "";
		mGameName = gameTitle;
		mGameIconUrl = gameIcon;
		mGameSum = "我在玩"+mGameName+"，快来QQ空间一起玩吧。";
		mGameCallback = callback;
		LogUtil.e(TAG," mGameSum "+sum);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "GameId:" + mGameId + "|GameName:" + mGameName + "|Ext:" + mExt + "|EngineName:" + mEngineName + "|Orientation:" + mOrientation + "|GameUrl:" + mGameUrl + "|EngineName:" + mEngineName+ "|LocalDebug:" + mLocalDebug + "|RunUrl:" + mRunUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in `createFromParcel` exactly. A new
		// field has to be added at the same position in both.
		dest.writeString(mGameId);
		dest.writeString(mOrientation);
		dest.writeString(mGameUrl);
		dest.writeString(mEngineName);
		// The boolean travels as a byte, 1 or 0, and is read back as `== 1`.
		dest.writeByte(mLocalDebug ? (byte)1 : (byte)0);
		dest.writeString(mRunUrl);
		dest.writeString(mGameName);
		dest.writeString(mExt);
		dest.writeString(mGameIconUrl);
		dest.writeString(mGameSum);
		dest.writeString(mGameCallback);
	}
	
	/**
	 * The `Parcelable` mechanism uses this creator to rebuild instances and arrays from a parcel.
	 */
	public static final Parcelable.Creator<EngineGameInfo> CREATOR = 
			new Parcelable.Creator<EngineGameInfo>() {

				@Override
				public EngineGameInfo createFromParcel(Parcel source) {
					EngineGameInfo info = new EngineGameInfo();
					info.mGameId = source.readString();
					info.mOrientation = source.readString();
					info.mGameUrl = source.readString();
					info.mEngineName = source.readString();
					info.mLocalDebug = source.readByte() == 1;
					info.mRunUrl = source.readString();
					info.mGameName = source.readString();
					info.mExt = source.readString();
					info.mGameIconUrl = source.readString();
					info.mGameSum = source.readString();
					info.mGameCallback = source.readString();
					return info;
				}

				@Override
				public EngineGameInfo[] newArray(int size) {
					return new EngineGameInfo[size];
				}
			};
}
