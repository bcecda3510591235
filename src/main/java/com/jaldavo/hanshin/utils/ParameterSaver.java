/*
 * Reads and writes typed values in a private SharedPreferences file named "STOCache". Each write
 * builds an editor and commits synchronously, returning whether the write was saved. JSON values
 * are stored as text and parsed back on read.
 */
package com.jaldavo.hanshin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParameterSaver {
	private SharedPreferences preferences;
	private String SharedPreferencesName = "STOCache";
	
	public ParameterSaver(Context context) {
		preferences = context.getSharedPreferences(SharedPreferencesName, context.MODE_PRIVATE);
	}
	
	public void clearParam(String key) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		editor.commit();
	}
	
	public void clearParams() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}
	
	/**
	 * A missing key yields "", which fails to parse, so the default is returned; unparseable
	 * stored text gives the default as well.
	 */
	public JSONArray getParamJArray(String key, JSONArray default_obj)  {
		JSONArray resultJarray;
		try {
			resultJarray = new JSONArray(getParamString(key, ""));
		} catch (JSONException e) {
			resultJarray = default_obj;
		}
		
		return resultJarray;
	}

	public JSONObject getParamJObj(String key, JSONObject default_obj)  {
		JSONObject resultJobj;
		try {
			resultJobj = new JSONObject(getParamString(key, ""));
		} catch (JSONException e) {
			resultJobj = default_obj;
		}
		
		return resultJobj;
	}

	public String getParamString(String key) {
		return getParamString(key, "");
	}
	
	public String getParamString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}
	
	/**
	 * Chooses the storage type from the exact runtime class, so subclasses match no branch and
	 * throw. null is stored as a null string. A Double is saved as its raw bits through putLong,
	 * so reading it back needs getLong followed by Double.longBitsToDouble.
	 */
	public <T> Boolean setParam(String key, T obj) {
		SharedPreferences.Editor editor;
		
		if (obj == null) {
			editor = preferences.edit();
			editor.putString(key, null);
			return editor.commit();
		}
		
		if (obj.getClass() == String.class) {
			editor = preferences.edit();
			editor.putString(key, (String) obj);
			return editor.commit();
			
		}  else if (obj.getClass() == Boolean.class | obj.getClass() == boolean.class) {
			editor = preferences.edit();
			editor.putBoolean(key, (Boolean) obj);
			return editor.commit();
			
		}  else if (obj.getClass() == Integer.class | obj.getClass() == int.class) {
			editor = preferences.edit();
			editor.putInt(key, (Integer) obj);
			return editor.commit();
			
		}  else if (obj.getClass() == Float.class | obj.getClass() == float.class) {
			editor = preferences.edit();
			editor.putFloat(key, (Float) obj);
			return editor.commit();
			
		}  else if (obj.getClass() == Double.class | obj.getClass() == double.class) {
			editor = preferences.edit();
			editor.putLong(key, Double.doubleToLongBits((Double) obj));
			return editor.commit();
			
		} else if (obj.getClass() == JSONObject.class | obj.getClass() == JSONArray.class) {
			editor = preferences.edit();
			editor.putString(key, obj.toString());
			return editor.commit();
			
		} else {
			throw new UnsupportedOperationException("Unsupported stored format: " + obj.getClass().toString());
			
		}
	}
}
