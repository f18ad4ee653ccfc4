/*
 * Recycles objects: obtain reuses the oldest freed item and creates a new one only when none is
 * stored.
 */
package com.obtabex.killenemies.bomber;

import java.util.ArrayList;
import java.util.List;

public abstract class Pool<T> {
	private List<T> items = new ArrayList<T>();
	protected abstract T newItem();
	
	public T obtain( ) {
		return items.size( ) == 0?newItem( ):items.remove( 0 );
	}
	
	public void free( T item ) {
		items.add( item );
	}
}
