/*
 * Singleton wrapper around Thread.sleep that swallows interruption. An interrupted sleep returns
 * early, and the thread's interrupted status, cleared when the exception is thrown, stays cleared.
 */
package com.example.hc_mg01.util;

public class Utl_ThreadSleep {

	private static Utl_ThreadSleep mInstance = null;

	public static Utl_ThreadSleep getInstance() {
		if (mInstance == null) {
			mInstance = new Utl_ThreadSleep();
		}
		return mInstance;
	}

	public void sleep(int nTime) {
		try {
			Thread.sleep(nTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
