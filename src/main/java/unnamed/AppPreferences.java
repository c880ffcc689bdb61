/*
 * Keeps app settings in one MMKV store with the ID "app", reached through a lazily created
 * singleton. Most settings have a setter and a getter with the same name. Plain strings use
 * putString/getString, lists are stored as fastjson JSON text and parsed back, and the deeplink
 * entity is stored as a Parcelable. Each call fetches the MMKV handle again, and when it is null a
 * setter does nothing and a getter returns its default.
 */
package unnamed;

import android.content.Context;

import com.fenroto.core.AppApplication;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.fastjson.JSON;

public class AppPreferences {
	private static AppPreferences instance;
	private final Context context;
	private final String helperName = "MMkvAppHelper";
	private final String mmkvId;

	private AppPreferences(Context context, String mmkvId) {
		this.context = context;
		this.mmkvId = mmkvId;
	}

	/**
	 * Built on the first call from the application context that AppApplication supplies; later
	 * calls return the same object.
	 */
	public static AppPreferences getInstance() {
		if (instance == null) {
			synchronized (AppPreferences.class) {
				if (instance == null) {
					instance = new AppPreferences(AppApplication.getContext(), "app");
				}
			}

		}
		return instance;
	}

	/**
	 * Looks up the MMKV store for mmkvId on each call instead of caching it in a field.
	 */
	private MMKV getSP() {
		synchronized (AppPreferences.class) {
			return MMKV.mmkvWithID(mmkvId, 4);
		}
	}

	public void apiEnvironment(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("apiEnvironment", str);
		}
	}

	/**
	 * Writes the list as one JSON string, which bizlist() parses back into BizEntity objects.
	 */
	public void bizlist(List<BizEntity> list) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.encode("bizlist", JSON.toJSONString(list));
		}
	}

	public void biztree(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("biztree", str);
		}
	}

	public void childrenPrivacyPolicy(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("childrenPrivacyPolicy", str);
		}
	}

	public void clearDeeplink() {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.remove("deeplink");
		}
	}

	public void clearSearchHistory() {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.remove("searchHistory");
		}
	}

	/**
	 * Reads back the Parcelable written by deeplink(DeeplinkEntity); clearDeeplink() removes the
	 * same key.
	 */
	public DeeplinkEntity deeplink() {
		final MMKV sp = getSP();
		if (sp == null) {
			return null;
		}
		return sp.decodeParcelable("deeplink", DeeplinkEntity.class);
	}

	public void privacyPolicy(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("privacyPolicy", str);
		}
	}

	/**
	 * A null list is swapped for an empty one, so "[]" is stored rather than nothing.
	 */
	public void searchHistory(List<String> list) {
		final MMKV sp = getSP();
		if (sp != null) {
			if (list == null) {
				list = new ArrayList<>();
			}
			sp.encode("searchHistory", JSON.toJSONString(list));
		}
	}

	public void sysUserId(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("sysUserId", str);
		}
	}

	public void userAgreement(String str) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.putString("userAgreement", str);
		}
	}

	public String apiEnvironment() {
		final MMKV sp = getSP();
		if (sp == null) {
			return null;
		}
		return sp.getString("apiEnvironment", null);
	}

	public String biztree() {
		final MMKV sp = getSP();
		if (sp == null) {
			return null;
		}
		return sp.getString("biztree", null);
	}

	/**
	 * Defaults to an empty string, unlike apiEnvironment, biztree and sysUserId, which default to
	 * null.
	 */
	public String childrenPrivacyPolicy() {
		final MMKV sp = getSP();
		if (sp == null) {
			return "";
		}
		return sp.getString("childrenPrivacyPolicy", "");
	}

	public void deeplink(DeeplinkEntity entity) {
		final MMKV sp = getSP();
		if (sp != null) {
			sp.encode("deeplink", entity);
		}
	}

	/**
	 * Returns a built-in URL both when no value is stored and when the store is unavailable;
	 * userAgreement() follows the same pattern.
	 */
	public String privacyPolicy() {
		final MMKV sp = getSP();
		if (sp == null) {
			return "https://www.app-site.example/privacy-policy";
		}
		return sp.getString("privacyPolicy", "https://www.app-site.example/privacy-policy");
	}

	/**
	 * Absent or empty text returns a fresh empty list without parsing; otherwise the JSON array
	 * written by searchHistory(List) is parsed into strings.
	 */
	public List<String> searchHistory() {
		final MMKV sp = getSP();
		if (sp == null) {
			return new ArrayList<>();
		}
		String text = sp.decodeString("searchHistory", "");
		if (text == null || text.isEmpty()) {
			return new ArrayList<>();
		}
		return JSON.parseArray(text, String.class);
	}

	public String sysUserId() {
		final MMKV sp = getSP();
		if (sp == null) {
			return null;
		}
		return sp.getString("sysUserId", null);
	}

	public String userAgreement() {
		final MMKV sp = getSP();
		if (sp == null) {
			return "https://www.app-site.example/terms-of-service-copy";
		}
		return sp.getString("userAgreement", "https://www.app-site.example/terms-of-service-copy");
	}

	/**
	 * Decodes the same way as searchHistory(), but maps each array element to a BizEntity.
	 */
	public List<BizEntity> bizlist() {
		final MMKV sp = getSP();
		if (sp == null) {
			return new ArrayList<>();
		}
		String text = sp.decodeString("bizlist", "");
		if (text == null || text.isEmpty()) {
			return new ArrayList<>();
		}
		return JSON.parseArray(text, BizEntity.class);
	}
}
