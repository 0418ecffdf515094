package com.drabevio.imageloader;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Insertion-ordered in-memory cache, shared as one instance by BitmapLoader. When the key queue
 * reaches maxSize, the oldest trimCount keys are evicted before a new put.
 */
public class MemoryCache<T> {
	private static MemoryCache instance = null;
	private Queue<String> keys;
	private HashMap<String, T> map;
	private int maxSize;
	private int trimCount;
	
	private MemoryCache() {
		keys = new LinkedList<String>();
		map = new HashMap<String, T>();
		maxSize = 500;
		trimCount = 50;
	}
	
	public static synchronized MemoryCache getInstance() {
		if (instance == null) {
			instance = new MemoryCache();
		}
		return instance;
	}

	public T get(String key) {
		return map.get(key);
	}

	public void put(String key, T value) {
		if (keys.size() >= maxSize) {
			trimToSize();
		}
		// A key put twice is queued twice, so the queue can count more entries than the map holds.
		keys.offer(key);
		map.put(key, value);
	}
	
	public Boolean containsKey(String key) {
		return map.containsKey(key);
	}

	public void trimToSize() {
		synchronized (keys) {
			for (int i = 0; i < trimCount; ++i) {
				String oldestURL = keys.poll();
				map.remove(oldestURL);
			}
		}
	}

	public void clear() {
		synchronized (keys) {
			keys.clear();
			map.clear();
		}
	}

	@Override
	public String toString() {
		return keys.toString();
	}

}
