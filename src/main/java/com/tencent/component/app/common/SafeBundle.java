/*
 * Wraps an Android `Bundle` so that reading a value never throws. Each getter catches any
 * exception and returns either null, zero/false or the caller's default. Most getters check for a
 * null bundle first. Those that skip the check still end in their catch, because the resulting
 * `NullPointerException` is an `Exception`, so they also return the fallback. Most failures are
 * logged; the no-default boolean, byte and char getters return silently.
 */
package com.tencent.component.app.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import com.tencent.component.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SafeBundle {

	/**
	 * This is a per-instance tag holding the simple class name, and it is used only for logging.
	 */
	private final String TAG = SafeBundle.class.getSimpleName();
	/**
	 * The wrapped bundle may be null. It is stored by reference, so `getInternalBundle` and the
	 * caller see the same object.
	 */
	Bundle mBundle;
	
	public SafeBundle(final Bundle bundle){
		mBundle = bundle;
	}
	
	/**
	 * Does nothing when no bundle is wrapped.
	 */
	public void clear() {
		if(mBundle != null)
			mBundle.clear();
	}	
	
	public Bundle getInternalBundle(){
		return mBundle;
	}
	
	/**
	 * Returns `false` for a missing key, a null bundle or any exception.
	 */
	public boolean getBoolean(String key) {
	 try {
		    if(mBundle != null)
		    	return mBundle.getBoolean(key);
		} catch (Exception e) {
			return false;
		}
		 return false;
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		try {
		    if(mBundle != null)
		    	return	mBundle.getBoolean(key, defaultValue);		    
		} catch (Exception e) {
			return defaultValue;
		}
		return defaultValue;
	}

	public byte getByte(String key) {
		try {
		    if(mBundle != null)
		    	return mBundle.getByte(key);
		} catch (Exception e) {
			return 0;
		}		 
		return 0;
	}

	/**
	 * The result is boxed but never null, because it starts as the default and is replaced only by
	 * a successful read.
	 */
	public Byte getByte(String key, byte defaultValue) {
		   Byte byteObj = defaultValue;
	   try {
	       byteObj = mBundle == null ? defaultValue :  mBundle.getByte(key, defaultValue);		    
		} catch (Exception e) {
			return defaultValue;
		}	
		return byteObj;
	}

	public char getChar(String key) {		
		char value = 0;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getChar(key);
		} catch (Exception e) {
			return value;
		}		 
		return value;
	}

	public char getChar(String key, char defaultValue) {
		
		   char value = defaultValue; 
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getChar(key, defaultValue);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
			return value;
		}		 
		return value;
	}

	public short getShort(String key) {
		 short value = 0;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getShort(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
			return value;
		}		 
		return value;
	}

	/**
	 * If the read throws, `value` still holds the default, because the assignment never completed.
	 */
	public short getShort(String key, short defaultValue) {		 
		short value = defaultValue;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getShort(key, defaultValue);	    	  
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public float getFloat(String key) {
		float value = 0 ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getFloat(key);	    	  
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public float getFloat(String key, float defaultValue) {
		float value = defaultValue ;
	   try {
		   // There is no null check here. With a null bundle, the `NullPointerException` is caught
		   // and logged, and the default is returned.
		   value = mBundle.getFloat(key, defaultValue);	    	  
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	/**
	 * Returns null when the key is missing, since no default is given.
	 */
	public CharSequence getCharSequence(String key) {
		CharSequence value = null ;
	   try {
	       if(mBundle != null) {
	    	   value = mBundle.getCharSequence(key);	 
	       }
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public CharSequence getCharSequence(String key, CharSequence defaultValue) {
		CharSequence value = defaultValue ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getCharSequence(key, defaultValue);	 
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public Size getSize(String key) {
		Size value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getSize(key);	 
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public SizeF getSizeF(String key) {
		SizeF value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getSizeF(key);	 
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public Bundle getBundle(String key) {
		Bundle value = null;
	   try {
	       // A null bundle reaches the catch through a `NullPointerException`, so the result is
	       // null and a log line is written.
	       value = mBundle.getBundle(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	/**
	 * Because of erasure, a value of the wrong `T` is not caught here. The cast happens where the
	 * caller assigns the result.
	 */
	public <T extends Parcelable> T getParcelable(String key) {
		T value = null;
	   try {
	       value = mBundle.getParcelable(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	public Parcelable[] getParcelableArray(String key) {
		Parcelable[] value = null;
	   try {
	       value = mBundle.getParcelableArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	/**
	 * Element types are unchecked in the same way; a mismatch surfaces only when the caller reads
	 * an element.
	 */
	public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
		ArrayList<T> value = null;
	   try {
	       value = mBundle.getParcelableArrayList(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	public <T extends Parcelable> SparseArray<T> getSparseParcelableArray(String key) {
		SparseArray<T> value = null;
	   try {
	       value = mBundle.getSparseParcelableArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	/**
	 * Returns null for a missing key or a null bundle.
	 */
	public Serializable getSerializable(String key) {
		Serializable value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getSerializable(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public ArrayList<Integer> getIntegerArrayList(String key) {
		ArrayList<Integer> value = null ;
	   try {
		   // There is no null check here either. A null bundle gives a caught, logged exception
		   // and a null result.
		   value =  mBundle.getIntegerArrayList(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public ArrayList<String> getStringArrayList(String key) {
		ArrayList<String> value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getStringArrayList(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public ArrayList<CharSequence> getCharSequenceArrayList(String key) {
		ArrayList<CharSequence> value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getCharSequenceArrayList(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public boolean[] getBooleanArray(String key) {
		boolean[] value = null ;
	   try {
		   value = mBundle.getBooleanArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}
		return value;
	}

	public byte[] getByteArray(String key) {
		byte[] value = null;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getByteArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public short[] getShortArray(String key) {
		short[] value = null;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getShortArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public char[] getCharArray(String key) {
		char[] value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getCharArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}

	public float[] getFloatArray(String key) {
		float[] value = null ;
	   try {
		   value = mBundle.getFloatArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		
		return value;
	}	

	public CharSequence[] getCharSequenceArray(String key) {
		CharSequence[] value = null;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.getCharSequenceArray(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	public IBinder getBinder(String key) {
		IBinder value = null;
	   try {
	       value = mBundle.getBinder(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	/**
	 * Returns 0 when the key is missing. A null bundle also gives 0, but with a log line.
	 */
	public int getInt(String key) {
		int value = 0;
	   try {
	       value = mBundle.getInt(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	public String getString(String key) {
		String value = null;
	   try {
	       value = mBundle.getString(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);			
		}		 
		return value;
	}
	
	/**
	 * Returns `false` when no bundle is wrapped.
	 */
	public boolean containsKey(String key) {
		boolean value = false ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.containsKey(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	/**
	 * Returns the raw stored object, so the caller must check its type.
	 */
	public Object get(String key) {
		Object value = null ;
	   try {
	       if(mBundle != null)
	    	   value = mBundle.get(key);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}		 
		return value;
	}
	
	/**
	 * Loads bundle data from the parcel into the wrapped bundle. With a null bundle nothing is
	 * read, and the failure is logged under the getter message.
	 */
	public void readFromParcel(Parcel parcel) {	
	   try {
	    	   mBundle.readFromParcel(parcel);
		} catch (Exception e) {
			LogUtil.e(TAG, "get bundle value failed ",e);
		}
	}
	
	@Override
	public synchronized String toString() {
		return String.valueOf(mBundle);		 
	}
	
}
