/*
 * Maps cache keys to file paths in insertion order. Once the key queue holds maxSize entries, the
 * oldest trimCount files are deleted before more are added. One shared instance serves
 * FileImageLoader; put and trimToSize lock on the key queue, while reads go to the map directly.
 */
package com.drabevio.imageloader;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class DiskCache<T> {
	private static DiskCache instance = null;
	private Queue<T> keys;
	private HashMap<T, T> paths;
	private int maxSize;
	private int trimCount;
	
	private DiskCache() {
		keys = new LinkedList<T>();
		paths = new HashMap<T, T>();
		maxSize = 800;
		trimCount = 50;
	}
	
	public static synchronized DiskCache getInstance() {
		if (instance == null) {
			instance = new DiskCache();
		}
		return instance;
	}

	public T getPath(T key) {
		return paths.get(key);
	}

	public void put(T key, T value) {
		// Null or empty keys are dropped silently.
		if (key == null || "".equals(key)) {
			return;
		}
		synchronized (keys) {
			if (keys.size() >= maxSize) {
				trimToSize();
			}
			keys.offer(key);
			paths.put(key, value);
		} 
	}
	
	public Boolean containsKey(T key) {
		return paths.containsKey(key);
	}

	public void trimToSize() {
		synchronized (keys) {
			for (int i = 0; i < trimCount; ++i) {
				T oldestURL = keys.poll();
				T path = paths.get(oldestURL);
				// The path is treated as a file name; the file is deleted only if it exists, and
				// then its entry is removed.
				if(path != null && !"".equals(path)) {
					File theFile = new File((String) path);
					if (theFile != null && theFile.exists()) {
						theFile.delete();
					}			
					paths.remove(oldestURL);
				}
			}
		} 
	}

	public void clear() {
		if (keys != null) {
			keys.clear();
		}
		if (paths != null) {
			paths.clear();
		}
	}
	
	public int size() {
		return paths.size();
	}

}
